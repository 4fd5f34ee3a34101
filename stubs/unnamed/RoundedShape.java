// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the readable name RoundedShape.
package unnamed;

/**
 * A rectangle with rounded corners, each corner's radius given by a corner size
 * ({@link FractionMeasurer}). The screen tree clips and draws nothing; the corners are kept.
 */
public class RoundedShape extends Shape implements PaddingModifierHolder {
    public final FractionMeasurer topStart;
    public final FractionMeasurer topEnd;
    public final FractionMeasurer bottomStart;
    public final FractionMeasurer bottomEnd;

    /** The corners in the order the callers pass them: top start, top end, bottom start, bottom end. */
    public RoundedShape(FractionMeasurer topStart, FractionMeasurer topEnd, FractionMeasurer bottomStart, FractionMeasurer bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }
}
