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
    public static UiModifier v(Object a0, Object a1) {
        return InertModifier.of("TY1.v", a0, a1);
    }

    protected TY1() {
    }
}
