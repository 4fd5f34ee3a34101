// Stand-in for Compose UI, foundation and material3 members merged under the minified name au0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of au0: modifiers carry no behaviour, values are placeholders. */
public class au0 {
    public static UiModifier A(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        return InertModifier.of("au0.A", a0, a1, a2, a3, a4, a5, a6, a7);
    }
    public static void B(Object a0) {
    }
    public static int D(Object a0, Object a1) {
        return 0;
    }
    public static UiModifier M(Object a0, Object a1) {
        return InertModifier.of("au0.M", a0, a1);
    }
    public static Hb0 Q(Object a0, Object a1, Object a2) {
        return InertValues.of(Hb0.class);
    }
    public static Eb0 h(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        return InertValues.of(Eb0.class);
    }
    public static Object max(Object a0) {
        return null;
    }
    public static Object t(Object a0, Object a1) {
        return null;
    }

    protected au0() {
    }
}
