// Stand-in for Compose UI, foundation and material3 members merged under the minified name dY: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of dY: modifiers carry no behaviour, values are placeholders. */
public class dY {
    public static final float a = 0f;
    public static final Object b = null;
    public static final Object c = null;
    public static final Object d = null;
    public static final float e = 0f;
    public static final float f = 0f;
    public static final Object g = null;
    public static final float h = 0f;

    protected dY() {
    }
}
