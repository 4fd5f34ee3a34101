// Stand-in for androidx.compose.ui.Modifier under a renamed name.
package unnamed;

/** Another name of {@link Modifier}; a subtype of the other names so that it passes where they are asked for. */
public interface Modifier4 extends Modifier3 {
}
