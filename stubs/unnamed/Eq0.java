// Stand-in for Compose UI, foundation and material3 members merged under the minified name Eq0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Eq0: modifiers carry no behaviour, values are placeholders. */
public class Eq0 {
    public static l12 a(Object a0) {
        return InertValues.of(l12.class);
    }

    protected Eq0() {
    }
}
