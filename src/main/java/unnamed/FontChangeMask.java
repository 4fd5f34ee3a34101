/*
 * Wraps an int code compared by exact equality and names it for toString: 0, 1, 2 and 65535 have
 * names, and every other value prints as Invalid.
 */
package unnamed;

public final class FontChangeMask {
    public final int value;

    public FontChangeMask(int i) {
        this.value = i;
    }

    public static final boolean matches(int i, int i2) {
        return i == i2;
    }

    public static String nameOf(int i) {
        if (matches(i, 0)) {
            return "None";
        }
        if (matches(i, 1)) {
            return "Weight";
        }
        if (matches(i, 2)) {
            return "Style";
        }
        // 65535 is matched only as a whole value, so a value such as 3 prints Invalid rather than
        // being split into parts.
        return matches(i, 65535) ? "All" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FontChangeMask)) {
            return false;
        }
        return this.value == ((FontChangeMask) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return nameOf(this.value);
    }
}
