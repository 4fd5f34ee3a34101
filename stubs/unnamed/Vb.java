// Stand-in for Compose UI, foundation and material3 members merged under the minified name Vb: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Vb: modifiers carry no behaviour, values are placeholders. */
public class Vb {
    public static sP0 b(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return InertValues.state();
    }

    protected Vb() {
    }
}
