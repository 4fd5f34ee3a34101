// Stand-in for Compose UI, foundation and material3 members merged under the minified name cY: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of cY: modifiers carry no behaviour, values are placeholders. */
public class cY {
    public static final float a = 0f;
    public static final Object b = null;
    public static final float d = 0f;
    public static final float f = 0f;
    public static final float g = 0f;
    public static final float i = 0f;

    protected cY() {
    }
}
