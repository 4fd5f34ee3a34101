// Stand-in for Compose UI, foundation and material3 members merged under the minified name Q81: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Q81: modifiers carry no behaviour, values are placeholders. */
public class Q81 {
    public static final Object a = null;
    public static Object a() {
        return null;
    }
    public static P81 b(Object a0) {
        return InertValues.of(P81.class);
    }

    protected Q81() {
    }
}
