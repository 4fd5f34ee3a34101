// Stand-in for Compose members merged under the renamed name je: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of je; members of other libraries merged under this name are not here. */
public class je {
    public static final bi A = InertValues.of(bi.class);
    public static final bi B = InertValues.of(bi.class);
    public static final di o = InertValues.of(di.class);
    public static final di p = InertValues.of(di.class);
    public static final di q = InertValues.of(di.class);
    public static final di r = InertValues.of(di.class);
    public static final di s = InertValues.of(di.class);
    public static final di t = InertValues.of(di.class);
    public static final di u = InertValues.of(di.class);
    public static final di v = InertValues.of(di.class);
    public static final di w = InertValues.of(di.class);
    public static final ci x = InertValues.of(ci.class);
    public static final ci y = InertValues.of(ci.class);

    protected je() {
    }
}
