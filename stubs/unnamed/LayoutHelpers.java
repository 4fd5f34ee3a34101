// Stand-in for Compose layout and focus helpers (Modifier.padding, remember { FocusRequester() }) merged under the renamed name LayoutHelpers.
package unnamed;

/** Compose helpers that the first-commit code calls through this holder; the tree lays nothing out. */
public class LayoutHelpers {
    protected LayoutHelpers() {
    }

    /** {@code modifier.padding(horizontal, vertical)}. */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return InertModifier.of("padding", modifier, horizontal, vertical);
    }

    /** {@code modifier.padding(start, top, end, bottom)} with the mask of defaulted arguments last. */
    public static UiModifier paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return InertModifier.of("padding", modifier, start, top, end, bottom);
    }

    /** {@code remember { FocusRequester() }}. */
    public static FocusRequester rememberFocus(Object composer) {
        return PaddingModifier.rememberFocusRequester(composer);
    }
}
