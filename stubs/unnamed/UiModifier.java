// Stand-in for androidx.compose.ui.Modifier under a renamed name.
package unnamed;

/** Another name of {@link Modifier}, and a subtype of all the others: the modifiers made here are of this type. */
public interface UiModifier extends Modifier2 {
}
