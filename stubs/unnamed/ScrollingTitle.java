// Stand-in for the marquee text composable under the renamed holder ScrollingTitle.
package unnamed;

/** {@link #draw}: {@link AnimatedTextKt#show} (a line that scrolls while active) under this name. */
public final class ScrollingTitle {
    private ScrollingTitle() {
    }

    public static void draw(String text, boolean active, Object modifier, Object style, long color, int delayMillis,
            int repeatDelayMillis, Object composer, int changed, int defaults) {
        AnimatedTextKt.show(text, active, modifier, style, color, delayMillis, repeatDelayMillis, composer, changed, defaults);
    }
}
