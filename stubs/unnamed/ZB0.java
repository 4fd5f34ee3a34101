// Stand-in for Compose UI, foundation and material3 members merged under the minified name ZB0: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of ZB0: modifiers carry no behaviour, values are placeholders. */
public class ZB0 {
    public static final Object c = null;
    public static final float d = 0f;

    protected ZB0() {
    }
}
