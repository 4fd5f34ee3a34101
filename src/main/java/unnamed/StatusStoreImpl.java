package unnamed;

/**
 * DAO over title_identity that DordavanDatabase.progressDao() hands out (binding 94: AppDependencies
 * takes it as titleIdentity).
 */
public final class StatusStoreImpl implements IdentityService {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public StatusStoreImpl(a71 database) {
        this.database = database;
        this.db = database;
    }

    @Override
    public a71 getDatabase() {
        return database;
    }
}
