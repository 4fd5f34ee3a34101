// Stand-in for Compose UI, foundation and material3 members merged under the minified name JZ1: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of JZ1: modifiers carry no behaviour, values are placeholders. */
public class JZ1 {
    public static final int a = 0;

    protected JZ1() {
    }
}
