// Stand-in for a Compose UI, foundation or material3 value type under the renamed name VerticalAlignment, which the screen tree does not use.
package unnamed;

/** A placeholder value of VerticalAlignment. */
public class VerticalAlignment implements Alignment2, VerticalAlign {
    public VerticalAlignment() {
    }
}
