// Stand-in for members that a minifier merged under the renamed name UiHelpers2; only the members whose callers are in the build.
package unnamed;

import java.util.Map;

/** Helpers of several origins merged under one name. Shared: add members in a block at the end. */
public final class UiHelpers2 {
    private UiHelpers2() {
    }

    // Written by entitle4 for KeystoreBlobCipher's failure report.
    /** The device facts that a failure report carries: the platform's API level. */
    public static Map buildDeviceInfoMap(int apiLevel) {
        return MapUtils.mapOf(new EntityEntry("api_level", String.valueOf(apiLevel)));
    }

    // Compose (issue 6): key and focus modifiers merged under this name.
    /** {@code modifier.onKeyEvent(handler)}: the node takes key events the tree sends. */
    public static UiModifier onKeyEvent(Object modifier, Object handler) {
        return Modifiers.onKey(modifier, handler);
    }

    /** {@code modifier.focusable(enabled, interactionSource)} with the mask of defaulted arguments last; inert. */
    public static UiModifier withOptionalHandlerDefault(Object modifier, boolean enabled, int defaults) {
        return InertModifier.of("UiHelpers2.withOptionalHandlerDefault", modifier, enabled, defaults);
    }
}
