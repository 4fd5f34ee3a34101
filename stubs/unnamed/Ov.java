// Stand-in for Compose UI, foundation and material3 members merged under the minified name Ov: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Ov: modifiers carry no behaviour, values are placeholders. */
public class Ov {
    public static void C0() {
    }
    public static int w0(Object a0) {
        return 0;
    }
    public static Object z0(Object a0) {
        return null;
    }

    protected Ov() {
    }
}
