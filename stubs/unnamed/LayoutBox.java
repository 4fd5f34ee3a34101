// Stand-in for a Compose UI, foundation or material3 value type under the renamed name LayoutBox, which the screen tree does not use.
package unnamed;

/** A placeholder value of LayoutBox. */
public class LayoutBox {
    public LayoutBox() {
    }
}
