// Stand-in for Compose members merged under the renamed name gs1: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of gs1; members of other libraries merged under this name are not here. */
public class gs1 {
    public static final long f = Colors.argb(0xFF9BA1A6L);
    public static final long k = Colors.argb(0xFFECEDEEL);

    protected gs1() {
    }

    // Added for MediaDetailsRows: the header's secondary text colour.
    public static final long l = Colors.argb(0xFF9BA1A6L);

    // Added for TvActionButtons.
    /** The disabled content colour. */
    public static final long m = Colors.argb(0x619BA1A6L);
}
