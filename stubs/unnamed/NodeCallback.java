// Stand-in for a Compose UI node callback (a function of the node) under a renamed type name.
package unnamed;

/** A callback that a modifier element runs on its node. */
public interface NodeCallback {
}
