package unnamed;

/**
 * DAO that DordavanDatabase.progressDao() hands out.
 */
public final class StatusStoreImpl implements IdentityService {
    public final a71 database;

    public StatusStoreImpl(a71 database) {
        this.database = database;
    }
}
