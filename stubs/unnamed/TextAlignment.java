// Stand-in for a Compose UI, foundation or material3 value type under the renamed name TextAlignment, which the screen tree does not use.
package unnamed;

/** A placeholder value of TextAlignment. */
public class TextAlignment {
    public TextAlignment() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** As a text alignment: its value (3 center, 6 end, as TextAlign's values); 0 for a placeholder. */
    public int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
