// Stand-in for a Compose UI, foundation or material3 value type under the renamed name LayoutPolicy, which the screen tree does not use.
package unnamed;

/** A placeholder value of LayoutPolicy. */
public class LayoutPolicy {
    public LayoutPolicy() {
    }
}
