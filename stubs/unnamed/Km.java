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

    // Added for the screens PlexLinkContent and ChannelGuideUi (helper compose5).
    /** {@code Modifier.clip(shape)}, as {@link ClipModifier#clip}. */
    public static UiModifier clip(Object modifier, Object shape) {
        return ClipModifier.clip(modifier, shape);
    }
}
