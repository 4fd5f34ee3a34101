// Stand-in for Compose UI, foundation and material3 members merged under the minified name p90: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of p90: modifiers carry no behaviour, values are placeholders. */
public class p90 {
    public static void a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }

    protected p90() {
    }
}
