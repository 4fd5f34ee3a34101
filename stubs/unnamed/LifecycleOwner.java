// Stand-in for androidx.lifecycle.LifecycleOwner under the name the unnamed package uses.
package unnamed;

/** Something with a lifecycle, under its unqualified name. */
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
