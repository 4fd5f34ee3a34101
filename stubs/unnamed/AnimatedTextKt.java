// Stand-in for Compose members merged under the renamed name AnimatedTextKt: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of AnimatedTextKt; members of other libraries merged under this name are not here. */
public class AnimatedTextKt {
    public static void icon(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        UiNodes.text((Composer) a4, "icon", a1, a2);
    }

    protected AnimatedTextKt() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /**
     * A line of text that scrolls (marquee) while {@code active}, after {@code delayMillis} and
     * every {@code repeatDelayMillis}; the tree shows the text and does not scroll.
     */
    public static void show(String text, boolean active, Object modifier, Object style, long color, int delayMillis,
            int repeatDelayMillis, Object composer, int changed, int defaults) {
        UiNodes.text((Composer) composer, "text", text, modifier);
    }

    /** A line of text in a given style and colour; the tree shows the text, the styling is not recorded. */
    public static void render(Object style, String text, Object modifier, long color, Object composer, int changed, int defaults) {
        UiNodes.text((Composer) composer, "text", text, modifier);
    }
}
