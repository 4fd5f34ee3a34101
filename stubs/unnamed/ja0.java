// Stand-in for Compose UI, foundation and material3 members merged under the minified name ja0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of ja0: modifiers carry no behaviour, values are placeholders. */
public class ja0 {
    public static void a(Object a0, Object a1, Object a2, Object a3) {
    }

    protected ja0() {
    }
}
