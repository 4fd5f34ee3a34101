// Stand-in for androidx.compose.runtime.State under its readable name.
package unnamed;

/** A value holder whose reads are observed by composition. */
public interface State extends ObservableState {
    Object getValue();
}
