// Stand-in for Compose UI, foundation and material3 members merged under the minified name rV1: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of rV1: modifiers carry no behaviour, values are placeholders. */
public class rV1 {
    public static void G(Object a0, Object a1, Object a2, Object a3) {
    }
    public static UiModifier R(Object a0, Object a1, Object a2, Object a3) {
        return InertModifier.of("rV1.R", a0, a1, a2, a3);
    }
    public static void T(Object a0, Object a1) {
    }
    public static void U(Object a0) {
    }
    public static void Y(Object a0) {
    }
    public static void Z(Object a0) {
    }
    public static void a0(Object a0, Object a1) {
    }
    public static void b0(Object a0) {
    }
    public static VE0 h0(Object a0, Object a1) {
        return InertValues.of(VE0.class);
    }
    public static Object t0(Object a0, Object a1) {
        return null;
    }
    public static UiModifier v0(Object a0, Object a1) {
        return InertModifier.of("rV1.v0", a0, a1);
    }
    public static Object z0(Object a0) {
        return null;
    }

    protected rV1() {
    }
}
