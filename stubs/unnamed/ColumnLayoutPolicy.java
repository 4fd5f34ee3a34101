// Stand-in for a Compose UI, foundation or material3 value type under the renamed name ColumnLayoutPolicy, which the screen tree does not use.
package unnamed;

/** A placeholder value of ColumnLayoutPolicy. */
public class ColumnLayoutPolicy {
    public ColumnLayoutPolicy() {
    }
}
