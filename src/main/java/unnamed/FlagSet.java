/*
 * Wraps a RefreshResult and reports whether any of the given bit indices is set in it. Equality
 * and hashing defer to the wrapped result.
 */
package unnamed;

public final class FlagSet {
    public final RefreshResult flags;

    public FlagSet(RefreshResult settingFlags) {
        this.flags = settingFlags;
    }

    /**
     * Stops at the first set index. An empty argument list returns false.
     */
    public final boolean containsAny(int... iArr) {
        RefreshResult flags = this.flags;
        boolean z = false;
        for (int i : iArr) {
            if (flags.bits.get(i)) {
                z = true;
                break;
            }
        }
        return z;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FlagSet && this.flags.equals(((FlagSet) obj).flags));
    }

    public final int hashCode() {
        return this.flags.hashCode();
    }
}
