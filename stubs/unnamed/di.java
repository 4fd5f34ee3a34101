// Stand-in for androidx.compose.ui.BiasAlignment (a two-dimensional Alignment) under the minified name di.
package unnamed;

/**
 * An alignment by horizontal and vertical bias (-1 start or top, 0 centre, 1 end or bottom). The
 * stand-in lays nothing out; {@link #a} still places as the first commit's BiasAlignment does.
 */
public class di implements w7 {
    public final float horizontalBias;
    public final float verticalBias;

    /** The centre alignment. */
    public di() {
        this(0f, 0f);
    }

    public di(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long a(long size, long space, Sg0 layoutDirection) {
        return new BiasAlignment(horizontalBias, verticalBias).a(size, space, layoutDirection);
    }
}
