// Stand-in for a Compose UI, foundation or material3 value type under the renamed name ContentPadding, which the screen tree does not use.
package unnamed;

/** A placeholder value of ContentPadding. */
public class ContentPadding {
    public ContentPadding() {
    }
}
