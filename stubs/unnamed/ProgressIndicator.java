// Stand-in for Compose members merged under the renamed name ProgressIndicator: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of ProgressIndicator; members of other libraries merged under this name are not here. */
public class ProgressIndicator {
    public static void circular(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        UiNodes.leaf((Composer) a5, Modifiers.of("progress", a0));
    }

    protected ProgressIndicator() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)}: a progress node. */
    public static void showIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        UiNodes.leaf((Composer) composer, Modifiers.of("progress", modifier));
    }
}
