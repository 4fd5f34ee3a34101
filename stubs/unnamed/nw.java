// Stand-in for Compose UI, foundation and material3 members merged under the minified name nw: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of nw: modifiers carry no behaviour, values are placeholders. */
public class nw {
    public static ow a(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(ow.class);
    }

    protected nw() {
    }
}
