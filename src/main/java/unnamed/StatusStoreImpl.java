package unnamed;

/**
 * DAO that DordavanDatabase.progressDao() hands out.
 */
public final class StatusStoreImpl implements IdentityService {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public StatusStoreImpl(a71 database) {
        this.database = database;
        this.db = database;
    }
}
