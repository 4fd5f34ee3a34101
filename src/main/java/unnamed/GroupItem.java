package unnamed;

import java.util.Set;

/**
 * One watchlist entry in the grouping of titles across sources (WatchlistLadder,
 * WatchHistoryMerger): its key, when it was saved, the identities and external keys that join it to
 * other entries, whether it is preferred as its group's representative, and its title values
 * (null for kinds the ladder does not group).
 */
public final class GroupItem {
    public final LocalItemKey key;
    public final long updatedAt;
    public final Set identities;
    public final Set externalKeys;
    public final boolean preferred;
    public final GroupValue value;

    public GroupItem(LocalItemKey key, long updatedAt, Set identities, Set externalKeys, boolean preferred, GroupValue value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(identities, "identities");
        Intrinsics.checkNotNullParameter(externalKeys, "externalKeys");
        this.key = key;
        this.updatedAt = updatedAt;
        this.identities = identities;
        this.externalKeys = externalKeys;
        this.preferred = preferred;
        this.value = value;
    }
}
