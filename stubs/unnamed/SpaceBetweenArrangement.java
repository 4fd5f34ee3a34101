// Stand-in for a Compose UI, foundation or material3 value type under the renamed name SpaceBetweenArrangement, which the screen tree does not use.
package unnamed;

/** A placeholder value of SpaceBetweenArrangement. */
public class SpaceBetweenArrangement {
    public SpaceBetweenArrangement() {
    }
}
