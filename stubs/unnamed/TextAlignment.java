// Stand-in for a Compose UI, foundation or material3 value type under the renamed name TextAlignment, which the screen tree does not use.
package unnamed;

/** A placeholder value of TextAlignment. */
public class TextAlignment {
    public TextAlignment() {
    }
}
