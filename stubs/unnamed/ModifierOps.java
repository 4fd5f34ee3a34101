// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class ModifierOps extends Updater {
    private ModifierOps() {
    }

    // Added for the screens with node-constructor sites.
    /** {@code Modifier.offset(x)}; the tree lays nothing out. */
    public static UiModifier offsetX(Object modifier, float x) {
        return InertModifier.of("ModifierOps.offsetX", modifier, x);
    }

    // The padding and focus modifiers AppHelpers2 calls.
    /** {@code modifier.padding(start, top, end, bottom)} with the mask of defaulted arguments last. */
    public static UiModifier paddingStart(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return InertModifier.of("padding", modifier, start, top, end, bottom);
    }

    /** {@code modifier.padding(horizontal, vertical)} with the mask of defaulted arguments last. */
    public static UiModifier paddingSymmetric(Object modifier, Object horizontal, Object vertical, int defaults) {
        return InertModifier.of("padding", modifier, horizontal, vertical);
    }

    /** {@code modifier.onFocusChanged(callback)}: the tree does not send focus changes, so it is inert. */
    public static UiModifier onFocusChanged(Object modifier, Object callback) {
        return InertModifier.of("onFocusChanged", modifier, callback);
    }
}
