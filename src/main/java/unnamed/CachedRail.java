/*
 * Immutable snapshot pairing a list of items with the time it was stored. Equality and hashing
 * cover both fields, so the same list stored at two different times gives two unequal values.
 */
package unnamed;

import java.util.List;

public final class CachedRail {
    public final List items;
    public final long cachedAt;

    public CachedRail(long j, List items) {
        RuntimeChecks.checkNotNullParameter(items, "items");
        this.items = items;
        this.cachedAt = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedRail)) {
            return false;
        }
        CachedRail cachedRail = (CachedRail) other;
        return RuntimeChecks.areEqual(this.items, cachedRail.items) && this.cachedAt == cachedRail.cachedAt;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        long j = this.cachedAt;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same mix
        // Long.hashCode uses.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "CachedRail(items=" + this.items + ", cachedAt=" + this.cachedAt + ')';
    }
}
