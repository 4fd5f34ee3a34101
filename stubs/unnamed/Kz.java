// Stand-in for Compose UI, foundation and material3 members merged under the minified name Kz: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Kz: modifiers carry no behaviour, values are placeholders. */
public class Kz {
    public static final Object h = null;
    public static final Object p = null;
    public static final Object s = null;
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

    protected Kz() {
    }
}
