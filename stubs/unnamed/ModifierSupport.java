// Stand-in for Compose modifier members and a material icon merged under the renamed holder name ModifierSupport.
package unnamed;

import java.util.Collections;

/** Modifiers (inert in the screen tree) and the Home icon, under this holder name. */
public final class ModifierSupport {
    private static ImageVector homeIcon;

    private ModifierSupport() {
    }

    /** {@code modifier.onFocusChanged(onFocusChanged)}. */
    public static UiModifier onFocusChanged(Object modifier, Object onFocusChanged) {
        return ComposeHelpers.onFocusChanged(modifier, onFocusChanged);
    }

    /** {@code modifier.padding(start, top, end, bottom)} with the mask of defaulted arguments last. */
    public static UiModifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return InertModifier.of("padding", modifier, start, top, end, bottom);
    }

    /** {@code modifier.padding(horizontal, vertical)} with the mask of defaulted arguments last. */
    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return InertModifier.of("padding", modifier, horizontal, vertical);
    }

    /** {@code Icons.Filled.Home}: the icon by name (the tree keeps no paths for it). */
    public static ImageVector homeIcon() {
        if (homeIcon == null) {
            homeIcon = new ImageVector("Filled.Home", Collections.emptyList());
        }
        return homeIcon;
    }
}
