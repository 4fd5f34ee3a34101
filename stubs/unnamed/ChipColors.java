// Stand-in for androidx.tv.material3's chip colours under the renamed name ChipColors.
package unnamed;

/** A chip's container and content colours (nothing is drawn with them). */
public final class ChipColors {
    public final long containerColor;
    public final long contentColor;

    public ChipColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
