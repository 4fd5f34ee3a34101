// Stand-in for Compose UI, foundation and material3 members merged under the minified name xG0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of xG0: modifiers carry no behaviour, values are placeholders. */
public class xG0 {
    public static final Object l = null;
    public static void A(Object a0, Object a1, Object a2, Object a3) {
    }
    public static int k(Object a0, Object a1, Object a2) {
        return 0;
    }
    public static Object l(Object a0, Object a1, Object a2) {
        return null;
    }
    public static String o(Object a0, Object a1, Object a2) {
        return "";
    }
    public static Object r(Object a0, Object a1, Object a2) {
        return null;
    }

    protected xG0() {
    }
}
