// Stand-in for a Compose UI, foundation or material3 value type under the renamed name FillElement, which the screen tree does not use.
package unnamed;

/** A placeholder value of FillElement. */
public class FillElement {
    public FillElement() {
    }
}
