// Stand-in for Compose UI, foundation and material3 members merged under the minified name Mf0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of Mf0: modifiers carry no behaviour, values are placeholders. */
public class Mf0 {
    public static final Object F = null;
    public static final int L = 0;
    public static final Object i = null;
    public static final Object s = null;

    protected Mf0() {
    }
}
