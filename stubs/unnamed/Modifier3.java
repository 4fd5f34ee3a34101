// Stand-in for androidx.compose.ui.Modifier under a renamed name.
package unnamed;

/** Another name of {@link Modifier}; a subtype of {@link YE0} so that it passes where the minified name is asked for. */
public interface Modifier3 extends YE0 {
}
