// Stand-in for androidx.compose.ui.Modifier.Node under another renamed name.
package unnamed;

/** Another name of {@link XE0} (a modifier node). */
public abstract class ModifierNodeBase extends XE0 {
}
