// Stand-in for androidx.compose.ui.graphics.vector.VectorPath (one path of a vector icon) under its readable name.
package unnamed;

import java.util.List;

/** One path of a vector icon: its commands and fill. Stroke and trim attributes are taken and not kept; nothing is drawn. */
public final class VectorPath {
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final FillBrush fill;

    public VectorPath(String name, List pathData, int pathFillType, FillBrush fill, float fillAlpha, Object stroke,
            float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
            float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
    }
}
