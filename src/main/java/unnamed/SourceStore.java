package unnamed;

/**
 * What DordavanDatabase.mirrorDao() hands out (SourceStoreImpl). Despite the accessor's name it is the
 * favourites DAO of binding 96 (AppDependencies takes it as favorites, ResumePositionRepository casts
 * it to SourceStoreImpl); the mirror's tables are StateDao's and QueryDatabase's.
 */
public interface SourceStore extends FavoritesDao {
}
