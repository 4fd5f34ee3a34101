// Stand-in for androidx.compose.runtime.State under another renamed name.
package unnamed;

/** Another name of {@link State}: a value holder whose reads composition observes. Every State is one. */
public interface ObservableState {
    Object getValue();
}
