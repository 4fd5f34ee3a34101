package unnamed;

/**
 * What DordavanDatabase.progressDao() hands out (StatusStoreImpl).
 */
public interface IdentityService {
}
