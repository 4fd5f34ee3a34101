// Stand-in for members that a minifier merged under the renamed name UiHelpers2; only the members whose callers are in the build.
package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Helpers of several origins merged under one name. Shared: add members in a block at the end. */
public class UiHelpers2 {
    /** Not final: FirstEnabledSince extends it (R8 merged a base class into these helpers). */
    protected UiHelpers2() {
    }

    // Written by entitle4 for KeystoreBlobCipher's failure report.
    /** The device facts that a failure report carries: the platform's API level. */
    public static Map buildDeviceInfoMap(int apiLevel) {
        return MapUtils.mapOf(new EntityEntry("api_level", String.valueOf(apiLevel)));
    }

    // Compose: key and focus modifiers merged under this name.
    /** {@code modifier.onKeyEvent(handler)}: the node takes key events the tree sends. */
    public static UiModifier onKeyEvent(Object modifier, Object handler) {
        return Modifiers.onKey(modifier, handler);
    }

    /** {@code modifier.focusable(enabled, interactionSource)} with the mask of defaulted arguments last; inert. */
    public static UiModifier withOptionalHandlerDefault(Object modifier, boolean enabled, int defaults) {
        return InertModifier.of("UiHelpers2.withOptionalHandlerDefault", modifier, enabled, defaults);
    }

    // Written by facades: Compose UI colours and modifiers (the stand-in's inert elements), Coil's
    // toImmutableMap, media3's Log.w and Kotlin's KClass.java. The app's composables merged under
    // this name (MoviesPlaceholder, EmptyMoviesState, SettingsContent ...) are not written yet.

    public static final UiModifier fillMaxSizeModifier = InertModifier.of("UiHelpers2.fillMaxSize");

    // Colours

    /** Color(argb): an ARGB long as a Compose colour value. */
    public static long color(long argb) {
        return Colors.argb(argb);
    }

    public static long longToHighBits(long argb) {
        return Colors.argb(argb);
    }

    /** Color.toArgb() for an sRGB colour value. */
    public static int colorToArgbInt(long color) {
        return (int) (color >>> 32);
    }

    /** Relative luminance (0 dark to 1 light) of an sRGB colour value. */
    public static float luminance(long color) {
        int argb = colorToArgbInt(color);
        double red = linear(((argb >> 16) & 0xFF) / 255.0);
        double green = linear(((argb >> 8) & 0xFF) / 255.0);
        double blue = linear((argb & 0xFF) / 255.0);
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * red + 0.7152 * green + 0.0722 * blue));
    }

    private static double linear(double channel) {
        return channel <= 0.04045 ? channel / 12.92 : Math.pow((channel + 0.055) / 1.055, 2.4);
    }

    // Modifiers

    public static UiModifier height(Object modifier, Object height) {
        return InertModifier.of("UiHelpers2.height", modifier, height);
    }

    public static UiModifier width(Object modifier, Object width) {
        return InertModifier.of("UiHelpers2.width", modifier, width);
    }

    public static UiModifier fillMaxWidth(Object modifier, Object fraction) {
        return InertModifier.of("UiHelpers2.fillMaxWidth", modifier, fraction);
    }

    /** Modifier.graphicsLayer() with no changes. */
    public static UiModifier withEmptyLayer(Object modifier) {
        return InertModifier.of("UiHelpers2.withEmptyLayer", modifier);
    }

    public static UiModifier decorate(Object modifier) {
        return InertModifier.of("UiHelpers2.decorate", modifier);
    }

    /** A key handler that sees keys before the focused element does. */
    public static UiModifier modifierWithBlock(Object modifier, Object onPreviewKeyEvent) {
        return InertModifier.of("UiHelpers2.onPreviewKeyEvent", modifier, onPreviewKeyEvent);
    }

    // Others

    /** media3 Log.w under the player library's tag. */
    public static void logWarning(String message) {
        Log.w("Media3", message);
    }

    /** KClass.java */
    public static Class javaClass(kotlin.reflect.KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }
}
