// Stand-in for Compose UI, foundation and material3 members merged under the minified name je: layout, drawing and styling values that the screen tree does not record (generated from the callers' uses).
package unnamed;

/** Inert members of je: modifiers carry no behaviour, values are placeholders. */
public class je {
    public static final bi A = InertValues.of(bi.class);
    public static final bi B = InertValues.of(bi.class);
    public static final Object For = null;
    public static final Object O = null;
    public static final Object P = null;
    public static final jE U = InertValues.of(jE.class);
    public static final di o = InertValues.of(di.class);
    public static final di p = InertValues.of(di.class);
    public static final di q = InertValues.of(di.class);
    public static final di r = InertValues.of(di.class);
    public static final di s = InertValues.of(di.class);
    public static final di t = InertValues.of(di.class);
    public static final di u = InertValues.of(di.class);
    public static final di v = InertValues.of(di.class);
    public static final di w = InertValues.of(di.class);
    public static final Object x = null;
    public static final ci y = InertValues.of(ci.class);

    protected je() {
    }
}
