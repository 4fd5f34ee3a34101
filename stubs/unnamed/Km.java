// Stand-in for Compose UI, foundation and material3 members merged under the minified name Km: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Km: modifiers carry no behaviour, values are placeholders. */
public class Km {
    public static Object A(Object a0) {
        return null;
    }
    public static Object B(Object a0, Object a1, Object a2, Object a3) {
        return null;
    }
    public static void C(Object a0) {
    }
    public static Object E(Object a0) {
        return null;
    }
    public static Object M(Object a0) {
        return null;
    }
    public static Object O() {
        return null;
    }
    public static Object P(Object a0, Object a1, Object a2, Object a3) {
        return null;
    }
    public static kV1 U(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(kV1.class);
    }
    public static Object b(Object a0) {
        return null;
    }
    public static void m(Object a0) {
    }
    public static void n(Object a0, Object a1) {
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
}
