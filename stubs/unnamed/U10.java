// Stand-in for Compose members merged under the renamed name U10: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of U10 (a font weight, as the screens pass it); members of other libraries merged under this name are not here. */
public class U10 extends FontWeight {
    public static final U10 n = InertValues.of(U10.class);
    public static final U10 r = new U10();
    public static final U10 s = new U10();
    public static final U10 t = new U10();

    protected U10() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** The title weight of the guide's dialogs; the tree keeps no styling. */
    public static final U10 o = new U10();
    /** The weight of the guide's small spaced captions; the tree keeps no styling. */
    public static final U10 p = new U10();
    /** The weight of the guide's dialog buttons; the tree keeps no styling. */
    public static final U10 m = new U10();
}
