// Stand-in for Compose members merged under the renamed name je: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/**
 * Compose members of je; members of other libraries merged under this name are not here. The nine
 * box alignments o to w run TopStart, TopCenter, TopEnd, CenterStart, Center, CenterEnd,
 * BottomStart, BottomCenter, BottomEnd, the order AlignmentFactory's map takes them in.
 */
public class je {
    public static final bi A = InertValues.of(bi.class);
    public static final bi B = InertValues.of(bi.class);
    public static final di o = new di(-1f, -1f);
    public static final di p = new di(0f, -1f);
    public static final di q = new di(1f, -1f);
    public static final di r = new di(-1f, 0f);
    public static final di s = new di(0f, 0f);
    public static final di t = new di(1f, 0f);
    public static final di u = new di(-1f, 1f);
    public static final di v = new di(0f, 1f);
    public static final di w = new di(1f, 1f);
    public static final ci x = InertValues.of(ci.class);
    public static final ci y = InertValues.of(ci.class);

    protected je() {
    }
}
