// Stand-in for Compose foundation layout modifiers merged under the renamed name LayoutModifiers.
package unnamed;

/** Layout modifiers (padding, chaining) the screen tree keeps as inert elements. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** {@code modifier.padding(all)}. */
    public static UiModifier paddingAll(Object modifier, float all) {
        return InertModifier.of("LayoutModifiers.paddingAll", modifier, all);
    }

    /** {@code first.then(second)}. */
    public static UiModifier combine(Object first, Object second) {
        return Modifiers.combine((Modifier) first, (Modifier) second);
    }

    /** A modifier read from the composition (window-inset padding); inert in the screen tree. */
    public static UiModifier fromComposer(Composer composer) {
        return InertModifier.of("LayoutModifiers.fromComposer");
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code PaddingValues(horizontal, vertical)}, {@code defaults} the compiled default-argument mask; the tree lays nothing out. */
    public static ContentPadding paddingValues(float horizontal, float vertical, int defaults) {
        return InertValues.of(ContentPadding.class);
    }
}
