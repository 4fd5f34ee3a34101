package unnamed;

/**
 * The DAO over favourites (favorite_item): the class behind DordavanDatabase.mirrorDao()
 * (SourceStoreImpl) and binding 96. FavoritesDao and the first commit's Constants2 are the same
 * DAO under other names.
 */
public interface FavoriteDao extends Constants2 {
}
