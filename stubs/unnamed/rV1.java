// Stand-in for Compose members merged under the renamed name rV1: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of rV1; members of other libraries merged under this name are not here. */
public class rV1 {
    public static UiModifier R(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("rV1.R", a0, a1, a2, a3);
    }
    public static VE0 h0(Object a0, Object a1) {
        return InertValues.of(VE0.class);
    }
    public static UiModifier v0(Object a0, Object a1) {
        return InertModifier.of("rV1.v0", a0, a1);
    }

    protected rV1() {
    }

    // --- image loader ---

    /** An unmodifiable copy of the map, in its iteration order (toImmutableMap). */
    public static java.util.Map z0(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<>(map));
    }
}
