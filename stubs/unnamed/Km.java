// Stand-in for Compose members merged under the renamed name Km: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Km; members of other libraries merged under this name are not here. */
public class Km {
    public static kV1 B(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(kV1.class);
    }
    public static kV1 O() {
        return InertValues.of(kV1.class);
    }
    public static kV1 P(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(kV1.class);
    }
    public static kV1 U(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(kV1.class);
    }
    public static UiModifier o(Object a0, Object a1) {
        return InertModifier.of("Km.o", a0, a1);
    }
    public static UiModifier u(Object a0, Object a1) {
        return InertModifier.of("Km.u", a0, a1);
    }
    public static UiModifier w(Object a0, Object a1) {
        return InertModifier.of("Km.w", a0, a1);
    }

    protected Km() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** {@code Modifier.clip(shape)}, as {@link ClipModifier#clip}. */
    public static UiModifier clip(Object modifier, Object shape) {
        return ClipModifier.clip(modifier, shape);
    }

    // --- okhttp's header checks ---

    /** Headers.checkName: a header name is non-empty printable ASCII without spaces. */
    public static void m(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int index = 0; index < name.length(); index++) {
            char c = name.charAt(index);
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + index + " in header name: " + name);
            }
        }
    }

    /** Headers.checkValue: a header value is tabs and printable ASCII. */
    public static void n(String value, String name) {
        for (int index = 0; index < value.length(); index++) {
            char c = value.charAt(index);
            if (c != '\t' && (c < '\u0020' || c >= '\u007f')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + index + " in " + name + " value");
            }
        }
    }

    // --- kotlin.text ---

    /** CharSequence.isBlank: empty or only whitespace (the stream picker's item-id check). */
    public static boolean E(String value) {
        return value.trim().isEmpty();
    }
}
