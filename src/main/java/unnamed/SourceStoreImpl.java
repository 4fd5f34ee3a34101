package unnamed;

/**
 * DAO over favorite_item that DordavanDatabase.mirrorDao() hands out (binding 96; see SourceStore).
 */
public final class SourceStoreImpl implements SourceStore {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public SourceStoreImpl(a71 database) {
        this.database = database;
        this.db = database;
    }

    // --- library: the favourites with their learned ids (ResumePositionRepository) ---

    /** Every favourite joined with its confirmed identity, again on each change. */
    public final RowFlow observeRows() {
        return FavoriteIdentitiesKt.observeFavoriteIdentityRows(this);
    }
}
