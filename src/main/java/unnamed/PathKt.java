/*
 * Android Path helpers. createPath wraps a new empty Path in ra, and toPathDirection maps ordinal
 * 0 to CCW and 1 to CW, throwing jx for anything else. throwIllegalState always throws.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathKt {
    public static final ra createPath() {
        return new ra(new Path());
    }

    public static final Path.Direction toPathDirection(final HP0 coordinateSystem) {
        switch (coordinateSystem.ordinal()) {
            case 0:
                return Path.Direction.CCW;
            case 1:
                return Path.Direction.CW;
            default:
                throw new jx(0);
        }
    }

    public static final void throwIllegalState(final String s) {
        throw new IllegalStateException(s);
    }
}
