// Stand-in for Compose UI, foundation and material3 members merged under the minified name MP0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of MP0: modifiers carry no behaviour, values are placeholders. */
public class MP0 {
    public static final Object c = null;

    protected MP0() {
    }
}
