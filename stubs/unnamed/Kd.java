// Stand-in for Compose UI, foundation and material3 members merged under the minified name Kd: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Kd: modifiers carry no behaviour, values are placeholders. */
public class Kd {
    public static final mm1 a = InertValues.of(mm1.class);
    public static final mm1 c = InertValues.of(mm1.class);
    public static void a(Object a0, Object a1, Object a2, Object a3) {
    }
    public static void d(Object a0, Object a1, Object a2, Object a3) {
    }
    public static void e(Object a0, Object a1, Object a2, Object a3) {
    }
    public static void f(Object a0, Object a1, Object a2, Object a3) {
    }
    public static Id g(Object a0) {
        return InertValues.of(Id.class);
    }
    public static Object h(Object a0) {
        return null;
    }

    protected Kd() {
    }
}
