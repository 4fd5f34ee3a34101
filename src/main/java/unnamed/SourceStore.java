package unnamed;

/**
 * What DordavanDatabase.mirrorDao() hands out: the catalog mirror's staging and publication DAO (SourceStoreImpl).
 */
public interface SourceStore {
}
