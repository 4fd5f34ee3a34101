package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlinx.coroutines.flow.Flow

/**
 * The favourites the user keeps (favorite_item), as FavoriteRepositoryImpl serves them: its
 * members are this interface's own. The other names callers use hand on to them: the view
 * models' all() / observeAll(), and clearFavorites() / clearSource() that the watchlist side calls.
 */
interface FavoriteRepository {
    fun observeFavorites(): Flow<List<FavoriteItem>>

    fun observeAllFavorites(): Flow<List<FavoriteItem>>

    fun observeFavoritesBySource(tag: SourceTag): Flow<List<FavoriteItem>>

    fun observeIsFavorite(item: MediaItem): Flow<Boolean>

    suspend fun addFavorite(item: MediaItem)

    suspend fun removeFavorite(item: MediaItem)

    suspend fun removeFromSource(tag: SourceTag)

    suspend fun deleteAll()

    suspend fun countFavorites(): Int

    /** Every favourite, under the name the live channel view model reads. */
    fun all(): Flow<List<FavoriteItem>> = observeAllFavorites()

    /** Every favourite, under the name the live channel sorter reads. */
    fun observeAll(): Flow<List<FavoriteItem>> = observeAllFavorites()

    suspend fun clearFavorites() = deleteAll()

    suspend fun clearSource(source: SourceTag) = removeFromSource(source)
}
