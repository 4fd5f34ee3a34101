// Stand-in for Compose UI, foundation and material3 members merged under the minified name Wv: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Wv: modifiers carry no behaviour, values are placeholders. */
public class Wv {
    public static final long b = 0L;
    public static final long f = 0L;
    public static final int h = 0;
    public static Object b(Object a0, Object a1) {
        return null;
    }
    public static Object c(Object a0, Object a1) {
        return null;
    }
    public static String i(Object a0) {
        return "";
    }

    protected Wv() {
    }
}
