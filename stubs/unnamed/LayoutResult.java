// Stand-in for a Compose UI, foundation or material3 value type under the renamed name LayoutResult, which the screen tree does not use.
package unnamed;

/** A placeholder value of LayoutResult. */
public class LayoutResult {
    public LayoutResult() {
    }
}
