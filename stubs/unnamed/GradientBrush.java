// Stand-in for androidx.compose.ui.graphics.LinearGradient (a brush) under the name GradientBrush (the first commit's copy, LinearGradientBrush.java, stays out: it needs Compose's shader brush and paint internals).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A linear gradient over colours (and optional stops) from start to end; nothing is drawn with it. */
public final class GradientBrush extends PaintBrush {
    public final List colors;
    public final ArrayList stops;
    public final long start;
    public final long end;
    public final int tileMode;

    public GradientBrush(List colors, ArrayList stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
