// Stand-in for Compose UI, foundation and material3 members merged under the minified name xf1: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of xf1: modifiers carry no behaviour, values are placeholders. */
public class xf1 {
    public static Object a(Object a0, Object a1) {
        return null;
    }

    protected xf1() {
    }
}
