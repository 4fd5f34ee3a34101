// Stand-in for Compose UI, foundation and material3 members merged under the minified name Ci0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Ci0: modifiers carry no behaviour, values are placeholders. */
public class Ci0 {
    public static Object coerceIn(Object a0, Object a1, Object a2) {
        return null;
    }
    public static float h(Object a0, Object a1) {
        return 0f;
    }
    public static long i(Object a0, Object a1) {
        return 0L;
    }
    public static float j(Object a0, Object a1) {
        return 0f;
    }
    public static float m(Object a0, Object a1, Object a2) {
        return 0f;
    }
    public static int n(Object a0, Object a1, Object a2) {
        return 0;
    }
    public static Object o(Object a0, Object a1, Object a2) {
        return null;
    }

    protected Ci0() {
    }
}
