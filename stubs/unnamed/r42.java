// Stand-in for Compose UI, foundation and material3 members merged under the minified name r42: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of r42: modifiers carry no behaviour, values are placeholders. */
public class r42 {
    public static final Object Y = null;
    public static UiModifier A(Object a0, Object a1) {
        return InertModifier.of("r42.A", a0, a1);
    }
    public static UiModifier E(Object a0) {
        return InertModifier.of("r42.E", a0);
    }
    public static UiModifier G(Object a0, Object a1, Object a2) {
        return InertModifier.of("r42.G", a0, a1, a2);
    }
    public static boolean L(Object a0) {
        return false;
    }
    public static Object V(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return null;
    }
    public static int Y(Object a0) {
        return 0;
    }
    public static String Z(Object a0, Object a1, Object a2) {
        return "";
    }
    public static Object b(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return null;
    }
    public static long c(Object a0) {
        return 0L;
    }
    public static long d(Object a0) {
        return 0L;
    }
    public static String z(Object a0) {
        return "";
    }

    protected r42() {
    }
}
