// Stand-in for Compose UI, foundation and material3 members merged under the minified name U10: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of U10: modifiers carry no behaviour, values are placeholders. */
public class U10 {
    public static final Object m = null;
    public static final U10 n = InertValues.of(U10.class);
    public static final Object q = null;
    public static final Object r = null;
    public static final Object s = null;
    public static final Object t = null;

    protected U10() {
    }
}
