/*
 * Coroutine lambda with two behaviours chosen by label. Label 0 takes source entities and their
 * configs, keeps the entities whose id matches the one derived from sourceName or whose kind is
 * CUSTOM, and splits them into a sorted enabled list and an unsorted disabled list of EPG sources.
 * Label 1 takes a merged watchlist snapshot and a suppression scope, drops the items the
 * repository marks suppressible, and returns the inner favorites whose tag equals sourceTag.
 * invoke copies its arguments into a fresh instance's items and sourceItems before invokeSuspend
 * reads them.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MediaSourceFilterContinuation extends LambdaImpl implements Function3 {
    public final int label;
    /**
     * In label 0 this holds the source name string; in label 1 it holds the
     * WatchlistSuppressionRepository.
     */
    public final Object sourceName;
    /**
     * In label 0 this holds an EpgSourceRepository; in label 1 it holds the SourceTag that results
     * must match.
     */
    public final Object sourceTag;
    /**
     * Set by invoke on the copy: the entity list for label 0, or the merged snapshot for label 1.
     */
    public Object items;
    /**
     * Set by invoke on the copy: the config list for label 0, or the suppression scope for label
     * 1.
     */
    public Object sourceItems;

    public MediaSourceFilterContinuation(Object sourceName, Object sourceTag, Continuation succeededState, int label) {
        super(3, succeededState);
        this.label = label;
        this.sourceName = sourceName;
        this.sourceTag = sourceTag;
    }

    @Override
    public final Object invoke(final Object op1, final Object op2, final Object op3) {
        // Each call builds a new instance, so its arguments do not overwrite this instance's
        // fields.
        switch (label) {
            case 0: {
                List iterable = (List) op1;
                List configList = (List) op2;
                Continuation continuation = (Continuation) op3;
                MediaSourceFilterContinuation copy = new MediaSourceFilterContinuation((String) sourceName, (EpgSourceRepository) sourceTag, continuation, 0);
                copy.items = iterable;
                copy.sourceItems = configList;
                return copy.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                MergedSnapshot mergedSnapshot = (MergedSnapshot) op1;
                SuppressionScope suppressionScope = (SuppressionScope) op2;
                Continuation continuation = (Continuation) op3;
                MediaSourceFilterContinuation copy = new MediaSourceFilterContinuation((WatchlistSuppressionRepository) sourceName, (SourceTag) sourceTag, continuation, 1);
                copy.items = mergedSnapshot;
                copy.sourceItems = suppressionScope;
                return copy.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                List items = (List) this.items;
                List configs = (List) this.sourceItems;
                // Entities pass when their id equals this derived id or their kind is the literal
                // CUSTOM.
                String expectedId = SourceIds.fromName((String) sourceName);

                // Example: with derived id x, entities x, y (kind CUSTOM) and z, and configs for x
                // (enabled) and y (disabled), the enabled list is [x], the disabled list is [y],
                // and z is dropped.
                List matchingEntities = new ArrayList();
                for (Object item : items) {
                    SourceEntity source = (SourceEntity) item;
                    if (Intrinsics.areEqual(source.id, expectedId) ||
                            Intrinsics.areEqual(source.kind, "CUSTOM")) {
                        matchingEntities.add(item);
                    }
                }

                int capacity = MapSizing.mapCapacity(IterableSizes.sizeOrDefault(configs, 10));
                // Configs are indexed by key with a capacity of at least 16; a repeated key keeps
                // the last config.
                LinkedHashMap optionMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object config : configs) {
                    optionMap.put(((SourceConfig) config).key, config);
                }

                List enabledEntities = new ArrayList();
                for (Object entity : matchingEntities) {
                    // An entity with no config counts as disabled, as does one whose config has
                    // enabled set to false.
                    SourceConfig config = (SourceConfig) optionMap.get(((SourceEntity) entity).id);
                    if (config != null && config.enabled) {
                        enabledEntities.add(entity);
                    }
                }

                // Only the enabled list is ordered, by an OrderComparator given the config map;
                // the disabled list keeps input order.
                Iterable sorted = CollectionOps.sortedWith(enabledEntities, new OrderComparator(optionMap, 0));

                List enabledSources = new ArrayList(IterableSizes.sizeOrDefault(sorted, 10));
                for (Object entity : sorted) {
                    enabledSources.add(EpgSourceRepository.toEpgSource((SourceEntity) entity));
                }

                // This pass uses the negated test, so every matching entity lands in exactly one
                // of the two lists.
                List disabledEntities = new ArrayList();
                for (Object entity : matchingEntities) {
                    SourceConfig config = (SourceConfig) optionMap.get(((SourceEntity) entity).id);
                    if (!(config != null && config.enabled)) {
                        disabledEntities.add(entity);
                    }
                }

                List disabledSources = new ArrayList(IterableSizes.sizeOrDefault(disabledEntities, 10));
                for (Object entity : disabledEntities) {
                    disabledSources.add(EpgSourceRepository.toEpgSource((SourceEntity) entity));
                }

                return new SourceSplit(enabledSources, disabledSources);
            }
            default: {
                ResultKt.throwOnFailure(result);
                MergedSnapshot snapshot = (MergedSnapshot) this.items;
                SuppressionScope scope = (SuppressionScope) this.sourceItems;
                // The card set is computed once and passed to every suppression check.
                HashSet cardsFor = snapshot.cardsFor(scope);

                List<MergedWatchlistItem> filteredItems = new ArrayList();
                Iterator iterator = snapshot.items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object item = iterator.next();
                    MergedWatchlistItem watchlistItem = (MergedWatchlistItem) item;
                    // Items are kept, in snapshot order, when isSuppressible returns false.
                    boolean shouldFilterOut = WatchlistSuppressionRepository.isSuppressible(
                            (WatchlistSuppressionRepository) this.sourceName, watchlistItem, scope, snapshot.groups, cardsFor);
                    if (!shouldFilterOut) {
                        filteredItems.add(watchlistItem);
                    }
                }

                List favoriteItems = new ArrayList(IterableSizes.sizeOrDefault(filteredItems, 10));
                for (MergedWatchlistItem watchlistItem : filteredItems) {
                    favoriteItems.add(watchlistItem.item);
                }

                List matchingFavorites = new ArrayList();
                for (Object favorite : favoriteItems) {
                    FavoriteItem favoriteItem = (FavoriteItem) favorite;
                    // Tags are compared with equals. Items with any other tag are dropped, so an
                    // empty list is returned when none match.
                    if (favoriteItem.tag.equals((SourceTag) this.sourceTag)) {
                        matchingFavorites.add(favorite);
                    }
                }

                return matchingFavorites;
            }
        }
    }
}
