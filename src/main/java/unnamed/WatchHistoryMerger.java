/*
 * Merges local favourites with remote watchlist matches into WatchlistRows and returns them,
 * sorted, in a MergeResult. c copies its six arguments onto a new instance and runs u at once. u
 * builds one GroupItem per favourite, buckets them by WatchlistLadder.computeSortOrder and picks a
 * representative per bucket, which gives the grouped resolver; u uses that resolver only when
 * grouped is true. Remote matches are then narrowed to the connector, cut to one per entry key,
 * stripped of suppressed entries and cut again to the lowest position per resolved key. Finally,
 * favourites and leftover matches become rows.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/** Combines the local watchlist with a remote source and applies per-connector filters. */
public final class WatchHistoryMerger extends Or1 implements d30 {
    /**
     * These five fields hold one run's inputs; c sets them on a fresh instance before calling u,
     * so the instance c is invoked on never has them set.
     */
    public List favorites;
    public List remote;
    public Set suppressed;
    public LO0 connector;
    public Inputs inputs;
    /**
     * Picks the resolver used for rows: the one built from group representatives when true,
     * otherwise one built with nQ.l in place of the representative map.
     */
    public final boolean grouped;

    public WatchHistoryMerger(boolean grouped, uD completion) {
        // The 6 passed to the superclass equals the number of parameters c accepts: five inputs
        // plus the completion.
        super(6, completion);
        this.grouped = grouped;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        List favorites = (List) p1;
        List remote = (List) p2;
        Set suppressed = (Set) p3;
        LO0 connector = (LO0) p4;
        Inputs inputs = (Inputs) p5;
        uD completion = (uD) p6;
        // A new merger per call keeps each run's inputs in its own fields; this instance
        // contributes only grouped.
        WatchHistoryMerger merger = new WatchHistoryMerger(grouped, completion);
        merger.favorites = favorites;
        merger.remote = remote;
        merger.suppressed = (Set) suppressed;
        merger.connector = connector;
        merger.inputs = inputs;
        // u has no suspension point, so the MergeResult it builds is returned straight from c.
        return merger.u(NW1.a);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        List favorites = this.favorites;
        Iterable remote = this.remote;
        Set suppressed = (Set) this.suppressed;
        LO0 connector = this.connector;
        Inputs inputs = this.inputs;
        // connector.l is the connector id, which may be null, and connector.m decides below
        // whether rows with a remote position are sorted apart from local-only rows.
        String connectorId = (String) connector.l;
        boolean splitRemote = (Boolean) connector.m;
        int capacity = Pv.D0(favorites, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (FavoriteItem favorite : (List<FavoriteItem>) favorites) {
            SourceTag tag = favorite.tag;
            String itemId = favorite.itemId;
            LocalItemKey key = new LocalItemKey(tag, itemId);
            GroupingOptions ladderRules = WatchlistLadder.ladderRules;
            // A favourite with no entry in inputs.identities falls back to rQ.l, so createItem
            // never receives null identities.
            Set identities = (Set) inputs.identities.get(key);
            if (identities == null) {
                identities = rQ.l;
            }
            SourceTag favoriteTag = favorite.tag;
            SourceGate gate = inputs.gate;
            MediaKind kind = favorite.kind;
            // preferred records whether the gate accepts this favourite's tag and kind; each group
            // later picks its representative from preferred members when there are any.
            boolean preferred = gate.matches(favoriteTag, kind);
            SourceDetails details = (SourceDetails) inputs.display.get(key);
            GroupValue lookup;
            // Kinds that WatchlistLadder does not support get a null lookup, so none of the id
            // extraction below runs for them.
            if (!WatchlistLadder.isSupportedKind(kind)) {
                lookup = null;
            } else {
                Integer year = details != null ? details.year : null;
                String imdbId;
                // Uses details.imdbId unless it is null or vq1.m0 rejects it. Otherwise it uses
                // the first capture group of imdbIdPattern matched against itemId, or null when
                // that does not match either.
                imdb: {
                    if (details != null) {
                        imdbId = details.imdbId;
                        if (imdbId != null) {
                            if (vq1.m0(imdbId)) {
                                imdbId = null;
                            }
                            if (imdbId != null) {
                                break imdb;
                            }
                        }
                    }
                    // Fall back to the id embedded in the item id.
                    Yt0 match = WatchlistLadder.imdbIdPattern.b(itemId, 0);
                    if (match != null) {
                        imdbId = (String) ((Wt0) match.a()).get(1);
                    } else {
                        imdbId = null;
                    }
                }
                String tmdbId;
                // Same order of fallbacks as the IMDb block, using details.tmdbId first and then
                // tmdbIdPattern on itemId.
                tmdb: {
                    if (details != null) {
                        tmdbId = details.tmdbId;
                        if (tmdbId != null) {
                            if (vq1.m0(tmdbId)) {
                                tmdbId = null;
                            }
                            if (tmdbId != null) {
                                break tmdb;
                            }
                        }
                    }
                    Yt0 match = WatchlistLadder.tmdbIdPattern.b(itemId, 0);
                    if (match != null) {
                        tmdbId = (String) ((Wt0) match.a()).get(1);
                    } else {
                        tmdbId = null;
                    }
                }
                // The learned ids are passed through as they are, without the vq1.m0 check or the
                // pattern fallback used for the two ids above.
                String secondaryId = details != null ? details.learnedImdbId : null;
                String sourceUrl = details != null ? details.learnedTmdbId : null;
                MediaKind lookupKind = favorite.kind;
                String title = favorite.title;
                lookup = new GroupValue(lookupKind, title, year, imdbId, tmdbId, secondaryId, sourceUrl);
            }
            items.add(WatchlistLadder.createItem(favorite, identities, preferred, lookup));
        }
        // groupIndices[i] is the group number of items[i]; items sharing a number end up in the
        // same bucket in the loop below.
        int[] groupIndices = WatchlistLadder.computeSortOrder(items, true);
        // Insertion order keeps the buckets in the order their first member appears in items.
        LinkedHashMap groups = new LinkedHashMap<>();
        int index = 0;
        for (Object element : items) {
            int next = index + 1;
            // index only counts up from 0, so this branch is reached only if it overflows past
            // Integer.MAX_VALUE.
            if (index < 0) {
                Ov.C0();
                throw null;
            }
            GroupItem item = (GroupItem) element;
            Integer groupIndex = groupIndices[index];
            Object bucket = groups.get(groupIndex);
            if (bucket == null) {
                bucket = new ArrayList<>(1);
                groups.put(groupIndex, bucket);
            }
            ((Collection) bucket).add(item);
            index = next;
        }
        int itemCount = items.size();
        // representatives maps each member key to its group's representative key.
        // groupedIdentities and groupedExternalKeys hold, for each representative, the union of
        // its members' sets.
        HashMap representatives = new HashMap<>(itemCount);
        int groupCount = groups.size();
        HashMap groupedIdentities = new HashMap<>(groupCount);
        int groupCountForKeys = groups.size();
        HashMap groupedExternalKeys = new HashMap<>(groupCountForKeys);
        for (Object value : groups.values()) {
            Cd0.z(value, "next(...)");
            List members = (List) value;
            ArrayList preferredMembers = new ArrayList<>();
            List candidates = preferredMembers;
            for (Object member : members) {
                if (((GroupItem) member).preferred) {
                    preferredMembers.add(member);
                }
            }
            // When no member is preferred, the representative is drawn from all members instead.
            if (preferredMembers.isEmpty()) {
                candidates = members;
            }
            // The group's representative is the best-ranked preferred member, or the best-ranked member.
            GroupItem representative = (GroupItem) Nv.m1(candidates, WatchlistLadder.ladderRules);
            LocalItemKey representativeKey = representative.key;
            // A LinkedHashSet keeps identities in member order and drops duplicates, so an
            // identity shared by two members appears once.
            LinkedHashSet identities = new LinkedHashSet<>();
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                Tv.H0(identities, (Iterable) ((GroupItem) memberIterator.next()).identities);
            }
            groupedIdentities.put(representativeKey, identities);
            LinkedHashSet externalKeys = new LinkedHashSet<>();
            Iterator memberIterator1 = members.iterator();
            while (memberIterator1.hasNext()) {
                Tv.H0(externalKeys, (Iterable) ((GroupItem) memberIterator1.next()).externalKeys);
            }
            LocalItemKey groupKey = representative.key;
            groupedExternalKeys.put(groupKey, externalKeys);
            // Every member, the representative included, maps to the representative key, so a
            // lookup by any member's key finds its group.
            for (GroupItem member : (List<GroupItem>) members) {
                representatives.put(member.key, groupKey);
            }
        }
        GroupKeyResolver groupedResolver = new GroupKeyResolver(representatives, groupedIdentities, groupedExternalKeys);
        boolean grouped = this.grouped;
        int minCapacity = 16;
        GroupKeyResolver resolver;
        if (grouped) {
            resolver = groupedResolver;
        } else {
            GroupingOptions ladderRules = WatchlistLadder.ladderRules;
            nQ noAliases = nQ.l;
            // Each map starts at the larger of 16 and Ft0.C applied to Pv.D0(items, 10).
            int identitiesCapacity = Ft0.C(Pv.D0(items, 10));
            int identitiesSize = identitiesCapacity < 16 ? 16 : identitiesCapacity;
            Map identitiesByKey = new LinkedHashMap<>(identitiesSize);
            // If two items share a key, the later one's identities overwrite the earlier ones in
            // this map, and the same holds for the external-key map below.
            for (GroupItem item : (ArrayList<GroupItem>) items) {
                identitiesByKey.put(item.key, item.identities);
            }
            int externalCapacity = Ft0.C(Pv.D0(items, 10));
            int externalSize = externalCapacity < 16 ? 16 : externalCapacity;
            Map externalKeysByKey = new LinkedHashMap<>(externalSize);
            for (GroupItem item : (ArrayList<GroupItem>) items) {
                externalKeysByKey.put(item.key, item.externalKeys);
            }
            // The ungrouped resolver still receives each item's own sets, but gets nQ.l in place
            // of the representative map.
            resolver = new GroupKeyResolver(noAliases, identitiesByKey, externalKeysByKey);
        }
        Iterable connectorMatches;
        // A null connector id yields no remote matches at all, so only favourites produce rows.
        if (connectorId != null) {
            ArrayList filtered = new ArrayList<>();
            connectorMatches = filtered;
            for (Object element : remote) {
                if (Cd0.u(((RemoteWatchlistMatch) element).connectorId, connectorId)) {
                    filtered.add(element);
                }
            }
        } else {
            connectorMatches = mQ.l;
        }
        Map sourcePriority = inputs.order;
        Cd0.A(suppressed, "suppressed");
        Cd0.A(sourcePriority, "sourcePriority");
        int byKeyCapacity = Ft0.C(Pv.D0(favorites, 10));
        int byKeySize = byKeyCapacity >= 16 ? byKeyCapacity : minCapacity;
        // Keyed by (tag, itemId). A later favourite with the same key replaces the earlier value
        // but keeps the first one's place in iteration order.
        LinkedHashMap favoritesByKey = new LinkedHashMap<>(byKeySize);
        Iterator iterator = favorites.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            FavoriteItem favorite = (FavoriteItem) element;
            SourceTag tag = favorite.tag;
            String itemId = favorite.itemId;
            favoritesByKey.put(new LocalItemKey(tag, itemId), element);
        }
        Set bookmarked = favoritesByKey.keySet();
        Cd0.A(bookmarked, "bookmarked");
        // Builds the ordering used to choose among matches that share an entry key. The bookmarked
        // key set and inputs.order feed a PriorityComparator, which is then wrapped in three
        // further GroupingOptions layers.
        GroupingOptions bookmarkedFirst = new GroupingOptions(7, bookmarked);
        PriorityComparator byPriority = new PriorityComparator(bookmarkedFirst, sourcePriority, 4);
        GroupingOptions priorityStep = new GroupingOptions(8, byPriority);
        GroupingOptions secondStep = new GroupingOptions(9, priorityStep);
        GroupingOptions matchOrder = new GroupingOptions(10, secondStep);
        // Groups the connector's matches by entryKey in first-seen order, so each entry key yields
        // exactly one best match below.
        LinkedHashMap byEntryKey = new LinkedHashMap<>();
        for (Object element : connectorMatches) {
            String entryKey = ((RemoteWatchlistMatch) element).entryKey;
            Object bucket = byEntryKey.get(entryKey);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byEntryKey.put(entryKey, bucket);
            }
            ((List) bucket).add(element);
        }
        Iterable entryGroups = (Iterable) byEntryKey.values();
        int bestCapacity = Pv.D0(entryGroups, 10);
        ArrayList bestMatches = new ArrayList<>(bestCapacity);
        for (List entryGroup : (Iterable<List>) entryGroups) {
            // Nv.m1 picks one match per entry key using matchOrder; each list holds at least one
            // match because it is created with one.
            bestMatches.add((RemoteWatchlistMatch) Nv.m1(entryGroup, matchOrder));
        }
        ArrayList visible = new ArrayList<>();
        for (Object element : bestMatches) {
            RemoteWatchlistMatch match = (RemoteWatchlistMatch) element;
            String providerId = match.providerId;
            String remoteId = match.remoteId;
            // Suppression is checked only after the best match is chosen. A suppressed best match
            // therefore removes its whole entry key, even if another candidate for that key was
            // not suppressed.
            if (!suppressed.contains(new SuppressedEntry(providerId, remoteId))) {
                visible.add(element);
            }
        }
        LinkedHashMap byResolvedKey = new LinkedHashMap<>();
        for (Object element : visible) {
            RemoteWatchlistMatch match = (RemoteWatchlistMatch) element;
            SourceTag tag = match.tag;
            String itemId = match.itemId;
            // Matches are bucketed by the key resolver.resolve returns for their (tag, itemId),
            // not by their raw key.
            LocalItemKey resolved = resolver.resolve(new LocalItemKey(tag, itemId));
            Object bucket = byResolvedKey.get(resolved);
            if (bucket == null) {
                bucket = new ArrayList<>();
                byResolvedKey.put(resolved, bucket);
            }
            ((List) bucket).add(element);
        }
        int bestByKeyCapacity = Ft0.C(byResolvedKey.size());
        LinkedHashMap bestByKey = new LinkedHashMap<>(bestByKeyCapacity);
        for (Map.Entry entry : (Set<Map.Entry>) byResolvedKey.entrySet()) {
            Object key = entry.getKey();
            Iterator matches = ((List) entry.getValue()).iterator();
            // Each bucket receives an element as soon as it is created, so this list is never
            // empty here.
            if (!matches.hasNext()) {
                throw new NoSuchElementException();
            }
            // Keep the match with the lowest position.
            Object best = matches.next();
            // Only a strictly smaller position replaces the current best, so ties keep the earlier
            // match; for example, positions 5, 3, 3 keep the first 3.
            if (matches.hasNext()) {
                int bestPosition = ((RemoteWatchlistMatch) best).position;
                do {
                    Object candidate = matches.next();
                    int position = ((RemoteWatchlistMatch) candidate).position;
                    if (bestPosition > position) {
                        best = candidate;
                        bestPosition = position;
                    }
                } while (matches.hasNext());
            }
            bestByKey.put(key, (RemoteWatchlistMatch) best);
        }
        int favoriteCount = favorites.size();
        // Capacity covers every favourite plus every visible match, which is at least the number
        // of rows added below.
        int rowCapacity = visible.size() + favoriteCount;
        ArrayList rows = new ArrayList<>(rowCapacity);
        for (FavoriteItem favorite : (List<FavoriteItem>) favorites) {
            SourceTag tag = favorite.tag;
            String itemId = favorite.itemId;
            LocalItemKey key = new LocalItemKey(tag, itemId);
            // A favourite gets a row only when its resolved key equals its own key, and a remote
            // match is attached only if one was bucketed under that same key.
            if (resolver.resolve(key).equals(key)) {
                RemoteWatchlistMatch match = (RemoteWatchlistMatch) bestByKey.get(key);
                Integer position = match != null ? Integer.valueOf(match.position) : null;
                rows.add(new WatchlistRow(favorite, position, match));
            }
        }
        // A resolved remote key that is not a favourite key becomes a row whose FavoriteItem is
        // built from the match's own fields.
        for (Map.Entry entry : (Set<Map.Entry>) bestByKey.entrySet()) {
            LocalItemKey key = (LocalItemKey) entry.getKey();
            RemoteWatchlistMatch match = (RemoteWatchlistMatch) entry.getValue();
            if (!favoritesByKey.containsKey(key)) {
                String itemId = match.itemId;
                // Ordinal 0 becomes MOVIE and 1 becomes SERIES; any other media type throws jx.
                int ordinal = match.mediaType.ordinal();
                MediaKind kind;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new jx(0);
                    }
                    kind = MediaKind.SERIES;
                } else {
                    kind = MediaKind.MOVIE;
                }
                SourceTag tag = match.tag;
                String title = match.title;
                String artwork = match.artwork;
                long addedAt = match.addedAt;
                FavoriteItem favorite = new FavoriteItem(itemId, tag, title, kind, artwork, addedAt);
                // These rows always have a non-null position, because it is boxed from the match's
                // int field; with splitRemote they therefore land in the remote part.
                Integer position = match.position;
                rows.add(new WatchlistRow(favorite, position, match));
            }
        }
        GroupingOptions rowOrder = ComposeNodeFactory.rowOrder;
        List sorted;
        // When splitRemote is set, rows are split by whether remotePosition is set and each part
        // is sorted separately. Local-only rows use rowOrder, the rest use a SelectorComparator,
        // and Nv.o1 combines the sorted local part with the sorted remote part.
        if (splitRemote) {
            ArrayList withRemote = new ArrayList<>();
            ArrayList localOnly = new ArrayList<>();
            for (Object row : rows) {
                if (((WatchlistRow) row).remotePosition != null) {
                    withRemote.add(row);
                    continue;
                }
                localOnly.add(row);
            }
            List sortedLocal = Nv.w1(localOnly, rowOrder);
            RowKeySelector selector = new RowKeySelector(12);
            sorted = Nv.o1(sortedLocal, Nv.w1(withRemote, new SelectorComparator(0, selector)));
        } else {
            sorted = Nv.w1(rows, rowOrder);
        }
        // Returns both the resolver used for rows and the grouped resolver, so the groups stay
        // available even when grouped is false.
        return new MergeResult(sorted, resolver, items, groupedResolver);
    }
}
