// Stand-in for a Compose UI, foundation or material3 value type under the renamed name LayoutBox, which the screen tree does not use.
package unnamed;

/** A placeholder value of LayoutBox. */
public class LayoutBox {
    public LayoutBox() {
    }

    // Members StyleHolder uses: a row's measure policy made of its arrangement and alignment.

    public Object arrangement;
    public Object alignment;

    public LayoutBox(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
