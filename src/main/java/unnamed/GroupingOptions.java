package unnamed;

import java.util.Comparator;

/**
 * One step of a comparator chain ("then by"): the previous comparator decides first, and only on a
 * tie does this step's own rule, chosen by kind, compare. WatchlistLadder's ladderRules chain
 * kinds 4, 5 and 6 after MultiComparator 11 (newest first) to pick a group's representative.
 * Written are the kinds of the ladder; WatchHistoryMerger's match order (7-10) and StreamSelector2's
 * kind 0 are not known from their callers and refuse to compare.
 */
public final class GroupingOptions implements Comparator {
    public final int kind;
    public final Object previous;

    public GroupingOptions(int kind, Object previous) {
        this.kind = kind;
        this.previous = previous;
    }

    @Override
    public final int compare(Object first, Object second) {
        int earlier = ((Comparator) previous).compare(first, second);
        if (earlier != 0) {
            return earlier;
        }
        switch (kind) {
            case 4:
                // An entry with title values (a movie or series) before one without.
                return Boolean.compare(((GroupItem) first).value == null, ((GroupItem) second).value == null);
            case 5:
                // More identities (more sources agree on it) before fewer.
                return Integer.compare(((GroupItem) second).identities.size(), ((GroupItem) first).identities.size());
            case 6:
                return compareKeys(((GroupItem) first).key, ((GroupItem) second).key);
            default:
                throw new UnsupportedOperationException("GroupingOptions kind " + kind + " is not written");
        }
    }

    /** The key's provider, instance and item id in text order: a stable last tie-break. */
    private static int compareKeys(LocalItemKey first, LocalItemKey second) {
        int byProvider = first.tag.providerId.compareTo(second.tag.providerId);
        if (byProvider != 0) {
            return byProvider;
        }
        int byInstance = first.tag.instanceId.compareTo(second.tag.instanceId);
        return byInstance != 0 ? byInstance : first.itemId.compareTo(second.itemId);
    }
}
