package unnamed;

import java.util.List;

/**
 * The rail a watchlist is filtered against (MergedSnapshot.cardsFor, MediaSourceFilterContinuation):
 * the title values of the rail's entries. Only the members its callers read.
 */
public final class SuppressionScope {
    public final List entries;

    public SuppressionScope(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }
}
