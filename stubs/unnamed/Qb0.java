// Stand-in for Compose UI, foundation and material3 members merged under the minified name Qb0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Qb0: modifiers carry no behaviour, values are placeholders. */
public class Qb0 {
    public static void a(Object a0) {
    }

    protected Qb0() {
    }
}
