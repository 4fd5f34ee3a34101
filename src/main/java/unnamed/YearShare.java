/*
 * Immutable value holding a current year, a window start in milliseconds and a map of pools, with
 * equality, hashing and a string form over all three.
 */
package unnamed;

import java.util.Map;

public final class YearShare {
    public final int currentYear;
    public final long windowStartMillis;
    public final Map pools;

    /**
     * The map is stored by reference as given, so changes made to it afterwards change this
     * value's equality and hash.
     */
    public YearShare(int i, long j, Map map) {
        this.currentYear = i;
        this.windowStartMillis = j;
        this.pools = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearShare)) {
            return false;
        }
        YearShare yearShare = (YearShare) obj;
        if (this.currentYear != yearShare.currentYear || this.windowStartMillis != yearShare.windowStartMillis || !Intrinsics.areEqual(this.pools, yearShare.pools)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines currentYear, the window start folded to an int by xoring its halves, and the
        // map's hash with a 31 multiplier; year 1 and window 0 give (1*31+0)*31 = 961 plus the
        // map's hash.
        return this.pools.hashCode() + (((this.currentYear * 31) + ((int) (this.windowStartMillis ^ (this.windowStartMillis >>> 32)))) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "YearShare(currentYear=" + this.currentYear + ", windowStartMillis=" + this.windowStartMillis + ", pools=" + this.pools + ")";
    }
}
