// Stand-in for a Compose UI, foundation or material3 value type under the renamed name HorizontalAlignment, which the screen tree does not use.
package unnamed;

/** A placeholder value of HorizontalAlignment. */
public class HorizontalAlignment extends HorizontalAlign {
    public HorizontalAlignment() {
    }
}
