// Stand-in for a Compose UI, foundation or material3 value type under the renamed name RectShape, which the screen tree does not use.
package unnamed;

/** A placeholder value of RectShape. */
public class RectShape {
    public RectShape() {
    }
}
