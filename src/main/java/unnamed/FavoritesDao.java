package unnamed;

/**
 * The favourites DAO (FavoriteDao) under the name AppDependencies gives it.
 */
public interface FavoritesDao extends FavoriteDao {
}
