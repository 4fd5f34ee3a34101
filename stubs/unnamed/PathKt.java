// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt (Path(), the direction mapping) and InlineClassHelperKt under a renamed name.
package unnamed;

import android.graphics.Path;

/** Makes Compose paths over platform paths and maps their winding to the platform's. */
public final class PathKt {
    private PathKt() {
    }

    public static PathScratch createPath() {
        return new PathScratch(new Path());
    }

    public static Path.Direction toPathDirection(WindingOrder windingOrder) {
        return windingOrder == WindingOrder.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
