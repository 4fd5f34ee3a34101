// Stand-in for Compose UI, foundation and material3 members merged under the minified name gs1: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of gs1: modifiers carry no behaviour, values are placeholders. */
public class gs1 {
    public static final Object a = null;
    public static final Object b = null;
    public static final long f = 0L;
    public static final long k = 0L;
    public static final Object l = null;
    public static final Object m = null;
    public static final long p = 0L;

    protected gs1() {
    }
}
