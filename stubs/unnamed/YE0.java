// Stand-in for androidx.compose.ui.Modifier under a renamed name.
package unnamed;

/** The minified name of {@link Modifier}. */
public interface YE0 extends Modifier {
}
