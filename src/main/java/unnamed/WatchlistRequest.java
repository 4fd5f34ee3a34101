/*
 * A WriteRequest that pairs a remove flag with a watchlist body DTO. Two requests are equal only
 * when both the flag and the body match.
 */
package unnamed;

import com.dordavan.core.connections.api.MdbListWatchlistBodyDto;

public final class WatchlistRequest implements WriteRequest {
    public final boolean remove;
    public final MdbListWatchlistBodyDto body;

    public WatchlistRequest(boolean remove, MdbListWatchlistBodyDto mdbListWatchlistBodyDto) {
        this.remove = remove;
        this.body = mdbListWatchlistBodyDto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchlistRequest)) {
            return false;
        }
        WatchlistRequest watchlistRequest = (WatchlistRequest) other;
        if (this.remove != watchlistRequest.remove) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, watchlistRequest.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Java's standard Boolean hash codes. For example, remove=true gives
        // 1231 × 31 = 38161 plus the body's hash, and false gives 38347 plus that hash.
        return this.body.hashCode() + ((this.remove ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "Watchlist(remove=" + this.remove + ", body=" + this.body + ")";
    }
}
