/*
 * Wraps one int line-height mode, with three named constants, value equality on the int and a
 * readable name.
 */
package unnamed;

public final class LineHeightMode {
    public static final int Fixed = 0;
    public static final int Minimum = 1;
    public static final int Tight = 2;
    public final int mode;

    public LineHeightMode(int mode) {
        this.mode = mode;
    }

    public static final boolean isSameMode(int i, int i2) {
        return i == i2;
    }

    public static String modeName(int i) {
        // Any int other than 0, 1 or 2 prints as "Invalid"; for example modeName(3) and
        // modeName(-1) both return it.
        return isSameMode(i, Fixed) ? "LineHeightStyle.Mode.Fixed" : isSameMode(i, Minimum) ? "LineHeightStyle.Mode.Minimum" : isSameMode(i, Tight) ? "LineHeightStyle.Mode.Tight" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // No identity shortcut; null or any other type returns false.
        if (!(obj instanceof LineHeightMode)) {
            return false;
        }
        return this.mode == ((LineHeightMode) obj).mode;
    }

    public final int hashCode() {
        return this.mode;
    }

    public final String toString() {
        return modeName(this.mode);
    }
}
