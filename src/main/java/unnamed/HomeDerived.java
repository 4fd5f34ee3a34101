/*
 * Immutable bundle of home snapshots, prefs, recently watched channels and favourites, with
 * equality over all four. snapshots is the only field the hash treats as possibly null, and the
 * other three go through Cd0.A in the constructor.
 */
package unnamed;

import java.util.List;

public final class HomeDerived {

    public final HomeSnapshots snapshots;

    public final HomePrefs prefs;

    public final List lastWatchedChannels;

    public final FavouritesBundle favourites;

    public HomeDerived(HomeSnapshots snapshots, HomePrefs prefs, List lastWatchedChannels, FavouritesBundle favourites) {
        // snapshots is not passed to Cd0.A, unlike the remaining three.
        Cd0.A(prefs, "prefs");
        Cd0.A(lastWatchedChannels, "lastWatchedChannels");
        Cd0.A(favourites, "favourites");
        this.snapshots = snapshots;
        this.prefs = prefs;
        this.lastWatchedChannels = lastWatchedChannels;
        this.favourites = favourites;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeDerived)) return false;
        HomeDerived that = (HomeDerived) other;
        if (!Cd0.u(snapshots, that.snapshots)) return false;
        if (!Cd0.u(prefs, that.prefs)) return false;
        if (!Cd0.u(lastWatchedChannels, that.lastWatchedChannels)) return false;
        if (!Cd0.u(favourites, that.favourites)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null snapshots hashes as 0. With prefs hash 2, (2 + 0) * 31 = 62 goes to HashMixer.mix
        // with lastWatchedChannels, and favourites' hash is added to the result.
        int result = (snapshots == null ? 0 : snapshots.hashCode()) * 31;
        int mixed = HashMixer.mix((prefs.hashCode() + result) * 31, 31, lastWatchedChannels);
        return favourites.hashCode() + mixed;
    }

    @Override
    public String toString() {
        // Lists all four fields in declaration order.
        return "HomeDerived(snapshots=" + snapshots + ", prefs=" + prefs + ", lastWatchedChannels=" + lastWatchedChannels
                + ", favourites=" + favourites + ")";
    }
}
