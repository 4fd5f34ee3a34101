package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The watchlist grouping's answer for each entry (WatchHistoryMerger builds it, MergedSnapshot holds
 * it as groups and cards): the representative key of the entry's group, and the group's identities
 * and external keys, each by representative key. Ungrouped, there are no aliases and every entry
 * is its own representative.
 */
public final class GroupKeyResolver {
    public final Map aliases;
    public final Map identities;
    public final Map externalKeys;

    public GroupKeyResolver(Map aliases, Map identities, Map externalKeys) {
        Intrinsics.checkNotNullParameter(aliases, "aliases");
        Intrinsics.checkNotNullParameter(identities, "identities");
        Intrinsics.checkNotNullParameter(externalKeys, "externalKeys");
        this.aliases = aliases;
        this.identities = identities;
        this.externalKeys = externalKeys;
    }

    /** The representative key of the key's group; the key itself when it has no alias. */
    public final LocalItemKey resolve(LocalItemKey key) {
        LocalItemKey representative = (LocalItemKey) aliases.get(key);
        return representative != null ? representative : key;
    }

    /** The identities of the key's group (empty when none are known). */
    public final Set identitiesOf(LocalItemKey key) {
        Set found = (Set) identities.get(resolve(key));
        return found != null ? found : Collections.emptySet();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupKeyResolver)) {
            return false;
        }
        GroupKeyResolver resolver = (GroupKeyResolver) other;
        return aliases.equals(resolver.aliases) && identities.equals(resolver.identities) && externalKeys.equals(resolver.externalKeys);
    }

    @Override
    public final int hashCode() {
        return (aliases.hashCode() * 31 + identities.hashCode()) * 31 + externalKeys.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupKeyResolver(aliases=" + aliases + ", identities=" + identities + ", externalKeys=" + externalKeys + ")";
    }
}
