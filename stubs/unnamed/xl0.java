// Stand-in for androidx.lifecycle.LifecycleOwner under its minified name.
package unnamed;

/**
 * Something with a lifecycle, as the Java screens read it from the lifecycle-owner local:
 * {@link #g()} is its lifecycle under the minified names they call.
 */
public interface xl0 extends androidx.lifecycle.LifecycleOwner {
    /** {@code getLifecycle()}, with the minified add / remove observer names. */
    default ObservedLifecycle g() {
        return new ObservedLifecycle(getLifecycle(), this);
    }
}
