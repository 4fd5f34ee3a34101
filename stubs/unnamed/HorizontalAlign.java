// Stand-in for a Compose UI, foundation or material3 value type under the renamed name HorizontalAlign, which the screen tree does not use.
package unnamed;

/** A placeholder value of HorizontalAlign. */
public class HorizontalAlign implements Alignment2 {
    public HorizontalAlign() {
    }
}
