// Stand-in for a Compose UI, foundation or material3 value type under the renamed name BoxAlign, which the screen tree does not use.
package unnamed;

/** A placeholder value of BoxAlign. */
public class BoxAlign {
    public BoxAlign() {
    }
}
