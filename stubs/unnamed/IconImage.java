// Stand-in for a Compose UI, foundation or material3 value type under the renamed name IconImage, which the screen tree does not use.
package unnamed;

/** A placeholder value of IconImage. */
public class IconImage {
    public IconImage() {
    }
}
