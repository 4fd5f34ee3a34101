// Stand-in for a Compose UI, foundation or material3 value type under the renamed name ci, which the screen tree does not use.
package unnamed;

/** A placeholder value of ci. */
public class ci implements VerticalAlignmentSpec {
    public ci() {
    }
}
