// Stand-in for Compose UI, foundation and material3 members merged under the minified name JL0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of JL0: modifiers carry no behaviour, values are placeholders. */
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
    public static Object T(Object a0) {
        return null;
    }
    public static void c(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
    }
    public static UiModifier f0(Object a0, Object a1) {
        return InertModifier.of("JL0.f0", a0, a1);
    }
    public static void i(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
    public static Object k(Object a0) {
        return null;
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
}
