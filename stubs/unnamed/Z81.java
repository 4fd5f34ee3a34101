// Stand-in for Compose UI, foundation and material3 members merged under the minified name Z81: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Z81: modifiers carry no behaviour, values are placeholders. */
public class Z81 {
    public static b91 a(Object a0, Object a1, Object a2, Object a3) {
        return InertValues.of(b91.class);
    }

    protected Z81() {
    }
}
