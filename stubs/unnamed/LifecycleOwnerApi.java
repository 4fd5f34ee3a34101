// Stand-in for androidx.lifecycle.LifecycleOwner under a renamed name.
package unnamed;

/** Something with a lifecycle, under the name the saved-state owner implements. */
public interface LifecycleOwnerApi extends androidx.lifecycle.LifecycleOwner {
}
