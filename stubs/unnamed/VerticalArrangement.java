// Stand-in for a Compose UI, foundation or material3 value type under the renamed name VerticalArrangement, which the screen tree does not use.
package unnamed;

/** A placeholder value of VerticalArrangement. */
public class VerticalArrangement {
    public VerticalArrangement() {
    }
}
