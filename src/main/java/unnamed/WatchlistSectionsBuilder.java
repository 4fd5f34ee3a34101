/*
 * Rewrites the guide filter stored in a KeyResolver to match a FilterKey. g binds the KeyResolver
 * to a fresh copy through s and runs that copy's u at once. u clears the mode, provider, instance
 * and catalog keys, then writes back only those the filter needs, so a null filter leaves all four
 * removed.
 */
package unnamed;

public final class WatchlistSectionsBuilder extends LambdaImpl implements Z20 {
    public Object preferences;
    public final GuideFilterStore store;
    public final FilterKey filter;

    public WatchlistSectionsBuilder(GuideFilterStore store, FilterKey filter, uD completion) {
        super(2, completion);
        this.store = store;
        this.filter = filter;
    }

    public final Object g(Object preferencesObj, Object continuationObj) {
        KeyResolver keyResolver = (KeyResolver) preferencesObj;
        WatchlistSectionsBuilder builder = (WatchlistSectionsBuilder) s((uD) continuationObj, keyResolver);
        NW1 unit = NW1.a;
        builder.u(unit);
        return unit;
    }

    public final uD s(uD completion, Object preferences) {
        // A new instance is built instead of setting preferences on this one, so this object keeps
        // no KeyResolver between calls.
        WatchlistSectionsBuilder builder = new WatchlistSectionsBuilder(this.store, this.filter, completion);
        builder.preferences = preferences;
        return builder;
    }

    public final Object u(Object result) {
        bj0.A(result);
        KeyResolver keyResolver = (KeyResolver) this.preferences;
        GuideFilterStore filterStore = this.store;
        keyResolver.remove(filterStore.modeKey);
        NamedKey2 providerKey = filterStore.providerKey;
        keyResolver.remove(providerKey);
        NamedKey2 instanceKey = filterStore.instanceKey;
        keyResolver.remove(instanceKey);
        NamedKey2 catalogKey = filterStore.catalogKey;
        keyResolver.remove(catalogKey);
        FilterKey filterKey = this.filter;
        if (filterKey != null) {
            // FavoriteKey and RecentKey set only the mode, to "globalFavourites" or
            // "recentlyWatched"; a SourceKey sets provider and instance and, when catalogId is not
            // null, the catalog.
            boolean favourites = filterKey.equals(FavoriteKey.INSTANCE);
            NamedKey2 modeKey = filterStore.modeKey;
            if (favourites) {
                keyResolver.setValue(modeKey, "globalFavourites");
            } else if (filterKey.equals(RecentKey.INSTANCE)) {
                keyResolver.setValue(modeKey, "recentlyWatched");
            } else {
                if (!(filterKey instanceof SourceKey)) {
                    // Any other FilterKey throws here, after the four keys have already been
                    // removed.
                    throw new IllegalState(0);
                }
                SourceKey sourceKey = (SourceKey) filterKey;
                keyResolver.setValue(providerKey, sourceKey.providerId);
                keyResolver.setValue(instanceKey, sourceKey.instanceId);
                String catalogId = sourceKey.catalogId;
                if (catalogId != null) {
                    keyResolver.setValue(catalogKey, catalogId);
                }
            }
        }
        return NW1.a;
    }
}
