/*
 * Lazily creates and caches android.widget.EdgeEffect instances for the four edges of a scrolling
 * area, all tinted with one color. Each getter builds its effect on the first call and reuses it
 * afterwards. Creation picks the API 31 factory or LegacyEdgeEffect by SDK level, and sizes the
 * effect from the packed size field when that field is non-zero. Start and end edges are created
 * as Vertical, top and bottom as Horizontal.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    /**
     * Packed width in the high 32 bits and height in the low 32 bits; 0 means no size yet, and an
     * effect created while it is 0 gets no setSize call.
     */
    public long size;
    public EdgeEffect startEdge;
    public EdgeEffect endEdge;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;
    public EdgeEffect startEdgeAlt;
    public EdgeEffect endEdgeAlt;
    public EdgeEffect topEdgeAlt;
    public EdgeEffect bottomEdgeAlt;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    // Horizontal effects take the packed size with width and height swapped
    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect = Build.VERSION.SDK_INT >= 31
                ? EdgeEffectApi31.create(this.context)
                : new LegacyEdgeEffect(this.context);
        edgeEffect.setColor(this.color);
        // Example: a size packing width 300 and height 40 gives setSize(300, 40) for Vertical and
        // setSize(40, 300) for Horizontal.
        if (!PackedIntSizes.equal(this.size, 0L)) {
            if (orientation == Orientation.Vertical) {
                long s = this.size;
                edgeEffect.setSize((int) (s >> 32), (int) (s & 0xFFFFFFFFL));
            } else {
                long s = this.size;
                edgeEffect.setSize((int) (s & 0xFFFFFFFFL), (int) (s >> 32));
            }
        }
        return edgeEffect;
    }

    public final EdgeEffect getEndEdge() {
        EdgeEffect edgeEffect = this.endEdge;
        // The effect is cached after creation, so a later change to size does not reach it through
        // this getter.
        if (edgeEffect == null) {
            edgeEffect = this.createEdgeEffect(Orientation.Vertical);
            this.endEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect edgeEffect = this.topEdge;
        if (edgeEffect == null) {
            edgeEffect = this.createEdgeEffect(Orientation.Horizontal);
            this.topEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect edgeEffect = this.bottomEdge;
        if (edgeEffect == null) {
            edgeEffect = this.createEdgeEffect(Orientation.Horizontal);
            this.bottomEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getStartEdge() {
        EdgeEffect edgeEffect = this.startEdge;
        if (edgeEffect == null) {
            edgeEffect = this.createEdgeEffect(Orientation.Vertical);
            this.startEdge = edgeEffect;
        }
        return edgeEffect;
    }

    // check if EdgeEffect exists and is active
    public static boolean isActive(EdgeEffect edge) {
        // An edge that was never created counts as inactive.
        if (edge == null) {
            return false;
        }
        return !edge.isFinished();
    }

    // check if EdgeEffect distance is non-zero; the distance is only read on API 31 and up
    public static boolean isDistanceNonZero(EdgeEffect edge) {
        if (edge == null) {
            return false;
        }
        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(edge) : 0.0f;
        return !(distance == 0.0f);
    }
}
