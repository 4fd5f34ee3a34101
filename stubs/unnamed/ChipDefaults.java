// Stand-in for androidx.tv.material3's chip defaults under the renamed name ChipDefaults.
package unnamed;

/** A chip's default padding and its colours. */
public final class ChipDefaults {
    /** The default content padding (the tree records no padding). */
    public static final PaddingValues2 defaultPadding = new PaddingValues2();

    private ChipDefaults() {
    }

    /** The chip's colours: a container colour and a content colour. */
    public static ChipColors resolveColors(long containerColor, long contentColor, Object composer) {
        return new ChipColors(containerColor, contentColor);
    }
}
