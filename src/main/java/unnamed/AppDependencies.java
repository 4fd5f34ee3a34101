/*
 * Holds one DordavanDatabase handle and seven store and service objects, all given to the
 * constructor and kept in final public fields. Other code reads those fields directly, so one
 * instance carries the shared data layer. The static Companion field holds its own
 * DependenciesFactory.
 */
package unnamed;

import com.dordavan.core.database.DordavanDatabase;

/**
 * Bundle of the database and the stores shared across domains.
 */
public final class AppDependencies {
    private static final DependenciesFactory Companion = new DependenciesFactory();

    public final DordavanDatabase database;
    public final CatalogDao catalogDao;
    public final FavoritesDao favorites;
    public final LocalDatabase resume;
    public final DatabaseDaos customize;
    public final ImageStore liveChannelHistory;
    public final IdentityService titleIdentity;
    public final FtsStore channelCustomNames;

    /**
     * All eight arguments go through checkNotNullParameter, each under its own parameter name,
     * before the first field is assigned. The db argument is stored in the field named database.
     * Every other argument keeps its parameter name as its field name.
     */
    public AppDependencies(
        DordavanDatabase db,
        CatalogDao catalogDao,
        FavoritesDao favorites,
        LocalDatabase resume,
        DatabaseDaos customize,
        ImageStore liveChannelHistory,
        IdentityService titleIdentity,
        FtsStore channelCustomNames
    ) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(catalogDao, "catalogDao");
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        Intrinsics.checkNotNullParameter(resume, "resume");
        Intrinsics.checkNotNullParameter(customize, "customize");
        Intrinsics.checkNotNullParameter(liveChannelHistory, "liveChannelHistory");
        Intrinsics.checkNotNullParameter(titleIdentity, "titleIdentity");
        Intrinsics.checkNotNullParameter(channelCustomNames, "channelCustomNames");
        this.database = db;
        this.catalogDao = catalogDao;
        this.favorites = favorites;
        this.resume = resume;
        this.customize = customize;
        this.liveChannelHistory = liveChannelHistory;
        this.titleIdentity = titleIdentity;
        this.channelCustomNames = channelCustomNames;
    }
}
