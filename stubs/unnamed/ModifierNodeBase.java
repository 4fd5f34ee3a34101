// Stand-in for androidx.compose.ui.Modifier.Node under another renamed name.
package unnamed;

/** Another name of {@link BaseEvent} (a modifier node). */
public abstract class ModifierNodeBase extends BaseEvent {
}
