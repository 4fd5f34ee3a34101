// Stand-in for androidx.compose.runtime.State under its minified name.
package unnamed;

/** The minified name of {@link State}. */
public interface ho1 extends State {
}
