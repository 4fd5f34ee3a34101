/*
 * One class serves eight three-argument suspend functions, chosen by kind. invoke copies the first
 * two arguments into a fresh instance of the same kind, with the third argument as its
 * continuation, and runs invokeSuspend. invokeSuspend computes that kind's result from first and
 * second and returns it without suspending. Kind 6 differs: the second constructor builds it with
 * a source instance and a view model captured up front, it ignores the first two invoke arguments,
 * and it always returns Unit. Every branch of invokeSuspend starts by rethrowing a failed result.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RowSuspendLambda extends LambdaImpl implements TernaryFunction {
    /**
     * First input to invokeSuspend: the first invoke argument, or for kind 6 the captured source
     * instance.
     */
    public Object first;
    /**
     * Second input; for kind 6 it is the SourcesViewModel.
     */
    public Object second;
    /**
     * Selects the branch in invoke and invokeSuspend; values outside 0 to 6 fall to the kind-7
     * branch.
     */
    public final int kind;

    /**
     * Every instance created inside this class uses arity 3.
     */
    public RowSuspendLambda(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int index = this.kind;

        switch (index) {
            case 0: {
                // A fresh instance per call means the receiving instance's fields are never
                // changed by invoke.
                RowSuspendLambda lambda = new RowSuspendLambda(3, (Continuation) p3, 0);
                lambda.first = p1;
                lambda.second = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                RowSuspendLambda lambda = new RowSuspendLambda(3, (Continuation) p3, 1);
                lambda.first = p1;
                lambda.second = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                RowSuspendLambda lambda = new RowSuspendLambda(3, (Continuation) p3, 2);
                lambda.first = p1;
                lambda.second = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                RowSuspendLambda lambda = new RowSuspendLambda(3, (Continuation) p3, 3);
                lambda.first = p1;
                lambda.second = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                RowSuspendLambda lambda = new RowSuspendLambda(3, (Continuation) p3, 4);
                lambda.first = p1;
                lambda.second = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                RowSuspendLambda lambda = new RowSuspendLambda(3, (Continuation) p3, 5);
                lambda.first = p1;
                lambda.second = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                // Uses the captured values, not p1 and p2, and discards the computed result in
                // favour of Unit.
                SourceInstance instance = (SourceInstance) this.first;
                RowSuspendLambda lambda = new RowSuspendLambda((Continuation) p3, (SourcesViewModel) this.second, instance);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Any unlisted kind becomes kind 7 on the fresh instance.
                RowSuspendLambda lambda = new RowSuspendLambda(3, (Continuation) p3, 7);
                lambda.first = p1;
                lambda.second = p2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.kind;

        switch (index) {
            case 0:
                ResultHelpers.throwOnFailure(result);
                // Kind 0 is true when the two inputs differ, using null-safe comparison.
                return !Intrinsics.areEqual(this.first, this.second);
            case 1: {
                ResultHelpers.throwOnFailure(result);
                TrackerState state = (TrackerState) this.first;
                ImportedData importedData = (ImportedData) this.second;
                // Kind 1 copies the tracker state with only its last field replaced by the
                // imported data.
                return new TrackerState(state.declaration, state.clientState, state.capabilityValues,
                        state.statValues, state.activeTracker, state.statWorkingStarts, importedData);
            }
            // Kind 2 returns the card ids in list order, plus a map from each watchlist key's tag
            // and id to the id of the first card that matches that watchlist group.
            case 2: {
                ResultHelpers.throwOnFailure(result);
                CardCollection collection = (CardCollection) this.first;
                Map watchlist = (Map) this.second;

                List cards = collection.cards;
                ArrayList cardIds = new ArrayList(IterablesKt.collectionSizeOrDefault(cards, 10));
                for (Card card : (List<Card>) cards) {
                    cardIds.add(card.id);
                }
                CardKeyIndex keyIndex = collection.index;
                Map matches;
                // With no cards or an empty watchlist nothing can match, so the shared empty map
                // is returned.
                if (!cards.isEmpty() && !watchlist.isEmpty()) {
                    // LinkedHashMap keeps matches in watchlist iteration order.
                    matches = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) watchlist.entrySet()) {
                        WatchlistKey key = (WatchlistKey) entry.getKey();
                        List entries = (List) entry.getValue();
                        WatchlistEntry firstEntry = (WatchlistEntry) CollectionsKt.firstOrNull(entries);
                        // The first entry's type decides which cards qualify; a group with no
                        // entries or no type is skipped.
                        if (firstEntry == null || firstEntry.type == null) {
                            continue;
                        }
                        MediaType type = firstEntry.type;
                        Object ladderDescriptor = LadderSource.descriptor;
                        // Ladder entries as media items, each with its optional match key
                        ArrayList ladderItems = new ArrayList(IterablesKt.collectionSizeOrDefault(entries, 10));
                        for (WatchlistEntry watchlistEntry : (List<WatchlistEntry>) entries) {
                            Object companion = MediaItem.Companion;
                            SourceTag ladderTag = LadderSource.TAG;
                            MediaItem item = new MediaItem("ladder", watchlistEntry.id, watchlistEntry.type, null, null,
                                    watchlistEntry.year, null, null, ladderTag, watchlistEntry.title,
                                    watchlistEntry.posterUrl, null, null, null, null, null, null, 129240);
                            String secondaryId = watchlistEntry.secondaryId;
                            String primaryId = watchlistEntry.primaryId;
                            // A match key is made when either id is non-blank; a blank primaryId
                            // with a null secondaryId gives a null key.
                            MatchKey matchKey = primaryId != null && !StringsKt.isBlank(primaryId)
                                    || secondaryId != null && !StringsKt.isBlank(secondaryId)
                                    ? new MatchKey(primaryId, secondaryId) : null;
                            ladderItems.add(new Pair(item, matchKey));
                        }

                        // First matchable card whose items fall into the same group as a ladder item
                        Card matchedCard = null;
                        Iterator cardIterator = cards.iterator();
                        cardLoop:
                        while (cardIterator.hasNext()) {
                            Card card = (Card) cardIterator.next();
                            // Cards not flagged matchable never match.
                            if (!card.matchable) {
                                continue;
                            }
                            int ordinal = type.ordinal();
                            List cardEntries = card.entries;
                            // Type ordinal 0 requires every card entry to be a MOVIE item without
                            // an episode, ordinal 1 requires every entry to be SERIES, and any
                            // other ordinal skips the card; a card with no entries passes either
                            // filter.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    continue;
                                }
                                for (CardEntry cardEntry : (List<CardEntry>) cardEntries) {
                                    if (cardEntry.item.type != MediaType.SERIES) {
                                        continue cardLoop;
                                    }
                                }
                            } else {
                                for (CardEntry cardEntry : (List<CardEntry>) cardEntries) {
                                    if (cardEntry.episode != null || cardEntry.item.type != MediaType.MOVIE) {
                                        continue cardLoop;
                                    }
                                }
                            }
                            for (Pair ladderPair : (ArrayList<Pair>) ladderItems) {
                                MediaItem ladderItem = (MediaItem) ladderPair.first;
                                MatchKey ladderKey = (MatchKey) ladderPair.second;
                                // Rebuilt for each ladder item: the card's items, with the ladder
                                // item appended last.
                                ArrayList cardItems = new ArrayList(IterablesKt.collectionSizeOrDefault(cardEntries, 10));
                                Iterator entryIterator = cardEntries.iterator();
                                while (entryIterator.hasNext()) {
                                    cardItems.add(((CardEntry) entryIterator.next()).item);
                                }
                                List allItems = CollectionsKt.plus(cardItems, ladderItem);
                                ArrayList cardKeys = new ArrayList(IterablesKt.collectionSizeOrDefault(cardItems, 10));
                                for (MediaItem cardItem : (ArrayList<MediaItem>) cardItems) {
                                    cardKeys.add(keyIndex.keyOf(cardItem));
                                }
                                // clusterIds gets one key per item, with the ladder item's key
                                // last, matching the order of the items.
                                int[] groups = ResultHelpers.clusterIds(allItems, CollectionsKt.plus(cardKeys, ladderKey));
                                // The ladder item is last, so its group sits in the final slot.
                                // Example: groups [0, 1, 1] for items A, B and the ladder item put
                                // the ladder item with B, so this card matches.
                                int ladderGroup = groups[groups.length - 1];
                                for (int i = 0; i < groups.length - 1; i++) {
                                    if (groups[i] == ladderGroup) {
                                        matchedCard = card;
                                        // The labeled break stops at the first match, so cards
                                        // earlier in the list win.
                                        break cardLoop;
                                    }
                                }
                            }
                        }
                        // Only watchlist groups that found a card get an entry.
                        if (matchedCard != null) {
                            SourceTag tag = key.tag;
                            String id = key.id;
                            matches.put(new Pair(tag, id), matchedCard.id);
                        }
                    }
                } else {
                    matches = EmptyMap.INSTANCE;
                }
                return new ItemsAndMatches(cardIds, matches);
            }
            case 3:
                ResultHelpers.throwOnFailure(result);
                // Kinds 3 and 4 both pair the two inputs.
                return new Pair(this.first, this.second);
            case 4:
                ResultHelpers.throwOnFailure(result);
                return new Pair(this.first, this.second);
            case 5: {
                ResultHelpers.throwOnFailure(result);
                String key = (String) this.first;
                String value = (String) this.second;
                CuratedCategories curatedCategories = CuratedCategories.instance;
                // Kind 5 is true when the categories resolved from the two strings include the
                // curated continue-watching category.
                return CuratedCategories.resolveVisibleCategories(key, value).contains("curated:continue-watching");
            }
            case 6: {
                ResultHelpers.throwOnFailure(result);
                SourceInstance source = (SourceInstance) this.first;
                SourcesViewModel viewModel = (SourcesViewModel) this.second;
                Map existingSource = (Map) viewModel.state.getValue();
                String instanceId = source.instanceId;
                // Kind 6 removes the source's entry from the view model state only when it is
                // present, and publishes only after that change.
                if (existingSource.containsKey(instanceId)) {
                    // The state is read again here, and the removal is applied to that fresh map.
                    viewModel.state.updateState(null, MapUtils.minus(instanceId, (Map) viewModel.state.getValue()));
                    viewModel.publishState();
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultHelpers.throwOnFailure(result);
                // The default kind returns the keys whose ProviderState is selected but that are
                // absent from the second map. Example: a and b selected, c not, and second map {a}
                // gives {b}.
                Map state = (Map) this.first;
                Map map = (Map) this.second;
                Map selected = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) state.entrySet()) {
                    ProviderState ps = (ProviderState) entry.getValue();

                    if (ps.selected) {
                        selected.put(entry.getKey(), entry.getValue());
                    }
                }
                Set set = selected.keySet();
                // A HashSet, so the result carries no order.
                HashSet hashSet = new HashSet();
                for (Object key : set) {
                    if (!map.containsKey(key)) {
                        hashSet.add(key);
                    }
                }
                return hashSet;
            }
        }
    }

    /**
     * Builds the kind-6 instance with its inputs fixed, so invoke can run it without argument
     * values.
     */
    public RowSuspendLambda(Continuation continuation, SourcesViewModel viewModel, SourceInstance instance) {
        super(3, continuation);
        this.kind = 6;
        this.first = instance;
        this.second = viewModel;
    }
}
