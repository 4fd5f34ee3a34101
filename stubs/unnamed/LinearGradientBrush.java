// Stand-in for androidx.compose.ui.graphics.LinearGradient (a brush) under the renamed name LinearGradientBrush; the first commit's copy needs Compose's paint and shader internals.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A linear gradient over colours (and optional stops) from start to end; nothing is drawn with it. */
public final class LinearGradientBrush {
    public final List colors;
    public final ArrayList stops;
    public final long start;
    public final long end;
    public final int tileMode;

    public LinearGradientBrush(List colors, ArrayList stops, long start, long end, int tileMode) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.tileMode = tileMode;
    }
}
