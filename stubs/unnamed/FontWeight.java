// Stand-in for Compose members merged under the renamed name FontWeight: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of FontWeight; members of other libraries merged under this name are not here. */
public class FontWeight {
    public static final U10 regular = new U10();
    public static final FontWeight strong = InertValues.of(FontWeight.class);

    protected FontWeight() {
    }

    // Weights more screens read from this holder; the tree keeps no styling.
    public static final U10 Medium = new U10();
    public static final U10 SemiBold = new U10();

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    public static final U10 Bold = new U10();
}
