// Stand-in for a Compose UI, foundation or material3 value type under the renamed name LayoutMeasure, which the screen tree does not use.
package unnamed;

/** A placeholder value of LayoutMeasure. */
public class LayoutMeasure {
    public LayoutMeasure() {
    }
}
