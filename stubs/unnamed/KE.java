// Stand-in for Compose UI, foundation and material3 members merged under the minified name KE: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of KE: modifiers carry no behaviour, values are placeholders. */
public class KE {
    public static final Object b = null;

    protected KE() {
    }
}
