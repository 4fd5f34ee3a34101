// Stand-in for Compose members merged under the renamed name Kd: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of Kd; members of other libraries merged under this name are not here. */
public class Kd {
    public static final mm1 a = InertValues.of(mm1.class);
    public static final mm1 c = InertValues.of(mm1.class);
    public static Id g(Object a0) {
        return InertValues.of(Id.class);
    }
    public static Id h(Object a0) {
        return new Id();
    }

    protected Kd() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** A row's horizontal arrangement; the tree lays nothing out. */
    public static final mm1 e = new mm1();
}
