// Stand-in for Compose UI, foundation and material3 members merged under the minified name Si: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Si: modifiers carry no behaviour, values are placeholders. */
public class Si {
    public static void B(Object a0) {
    }
    public static Object c() {
        return null;
    }
    public static void h(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
    }
    public static ka0 u() {
        return InertValues.of(ka0.class);
    }
    public static void v(Object a0, Object a1) {
    }
    public static Object x(Object a0) {
        return null;
    }

    protected Si() {
    }
}
