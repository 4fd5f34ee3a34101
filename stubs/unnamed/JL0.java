// Stand-in for Compose members merged under the renamed name JL0: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of JL0; members of other libraries merged under this name are not here. */
public class JL0 {
    public static UiModifier J(Object a0, Object a1) {
        return InertModifier.of("JL0.J", a0, a1);
    }
    public static UiModifier M(Object a0, Object a1) {
        return InertModifier.of("JL0.M", a0, a1);
    }
    public static UiModifier N(Object a0, Object a1, Object a2) {
        return InertModifier.of("JL0.N", a0, a1, a2);
    }
    public static UiModifier O(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("JL0.O", a0, a1, a2, a3);
    }
    public static UiModifier P(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return InertModifier.of("JL0.P", a0, a1, a2, a3, a4);
    }
    public static UiModifier Q(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        return InertModifier.of("JL0.Q", a0, a1, a2, a3, a4, a5);
    }
    public static UiModifier f0(Object a0, Object a1) {
        return InertModifier.of("JL0.f0", a0, a1);
    }
    public static uN0 o(Object a0, Object a1) {
        return InertValues.of(uN0.class);
    }
    public static uN0 q(Object a0, Object a1, Object a2) {
        return InertValues.of(uN0.class);
    }
    public static sv1 z(Object a0, Object a1) {
        return InertValues.of(sv1.class);
    }

    protected JL0() {
    }

    // the JSON format's InvalidKeyKindException, as AppHelpers3.writeModeFor throws it.

    /** The error for a map key whose kind is neither primitive nor enum, with structured map keys off. */
    public static RuntimeException k(kotlinx.serialization.descriptors.SerialDescriptor keyDescriptor) {
        return new kotlinx.serialization.SerializationException("Value of type '" + keyDescriptor.b()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + keyDescriptor.c() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    // AnimatedVisibility (the details screen's error banner).

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): while visible, a node
     * holding the content (a composable of (scope, composer, changed)); no animation is kept.
     */
    public static void c(boolean visible, Object modifier, Object enter, Object exit, Object label, Object content,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x41a1);
        if (visible) {
            UiNodes.container(composer, "animatedVisibility", modifier, null, content);
        }
        composer.end(false);
    }
}
