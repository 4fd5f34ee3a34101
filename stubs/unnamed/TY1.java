// Stand-in for Compose UI, foundation and material3 members merged under the minified name TY1: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of TY1: modifiers carry no behaviour, values are placeholders. */
public class TY1 {
    public static Object G() {
        return null;
    }
    public static void K(Object a0) {
    }
    public static Object V(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return null;
    }
    public static Object v(Object a0, Object a1) {
        return null;
    }

    protected TY1() {
    }
}
