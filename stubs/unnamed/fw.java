// Stand-in for Compose UI, foundation and material3 members merged under the minified name fw: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of fw: modifiers carry no behaviour, values are placeholders. */
public class fw {
    public static final Object a = null;
    public static Object b(Object a0, Object a1) {
        return null;
    }
    public static long c(Object a0, Object a1) {
        return 0L;
    }

    protected fw() {
    }
}
