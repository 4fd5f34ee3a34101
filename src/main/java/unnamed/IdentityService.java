package unnamed;

/**
 * What DordavanDatabase.progressDao() hands out (StatusStoreImpl).
 */
public interface IdentityService {
    /** The database that holds title_identity; TitleIdentityQueries.kt runs its queries on it. */
    a71 getDatabase();
}
