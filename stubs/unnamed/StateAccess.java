// Stand-in for androidx.compose.runtime.State under a renamed name.
package unnamed;

/** Another name of {@link State}. */
public interface StateAccess extends State {
}
