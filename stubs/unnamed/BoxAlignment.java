// Stand-in for a Compose UI, foundation or material3 value type under the renamed name BoxAlignment, which the screen tree does not use.
package unnamed;

/** A placeholder value of BoxAlignment. */
public class BoxAlignment {
    public BoxAlignment() {
    }
}
