// Stand-in for Compose UI, foundation and material3 members merged under the minified name aI: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of aI: modifiers carry no behaviour, values are placeholders. */
public class aI {
    public static final ka0 K = InertValues.of(ka0.class);
    public static UiModifier F(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return InertModifier.of("aI.F", a0, a1, a2, a3, a4);
    }
    public static Object K(Object a0) {
        return null;
    }
    public static Object Q() {
        return null;
    }
    public static int R(Object a0) {
        return 0;
    }
    public static void d(Object a0, Object a1, Object a2) {
    }
    public static void n(Object a0, Object a1, Object a2) {
    }
    public static void o(Object a0, Object a1, Object a2, Object a3) {
    }
    public static void p(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }
    public static void q(Object a0, Object a1, Object a2) {
    }
    public static void t(Object a0, Object a1) {
    }
    public static Object x(Object a0, Object a1) {
        return null;
    }

    protected aI() {
    }
}
