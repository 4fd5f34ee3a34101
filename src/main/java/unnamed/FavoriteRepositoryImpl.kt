/*
 * Room-backed favorites store that turns media items into rows keyed by provider, instance and
 * item id, and turns rows back into FavoriteItem values. Writes go straight to the DAO, and each
 * observe method maps the DAO's flows row by row through toItem.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FavoriteRepositoryImpl(private val dao: FavoriteDao) : FavoriteRepository {

    /**
     * Re-emits every list from observeAllFavorites as a fresh List copy.
     */
    override fun observeFavorites(): Flow<List<FavoriteItem>> =
        observeAllFavorites().map { favorites -> favorites.toList() }

    /**
     * The source tag is split into the source and account columns, the kind is stored as its enum
     * name, and the timestamp is taken at insert time.
     */
    override suspend fun addFavorite(item: MediaItem) = dao.insert(
        FavoriteEntity(
            source = item.sourceTag.provider, account = item.sourceTag.instance, itemId = item.id,
            title = item.title, kind = item.kind.name, posterUrl = item.poster, savedAtMs = System.currentTimeMillis(),
        ),
    )

    override suspend fun removeFavorite(item: MediaItem) =
        removeFavoriteById(item.sourceTag, item.id)

    /**
     * Deletes the row matching the provider, instance and item id taken from the tag and the id.
     */
    suspend fun removeFavoriteById(tag: SourceTag, itemId: String) =
        dao.deleteItem(tag.provider, tag.instance, itemId)

    suspend fun findFavorite(tag: SourceTag, itemId: String): FavoriteItem? =
        dao.findItem(tag.provider, tag.instance, itemId)?.toItem()

    override fun observeAllFavorites(): Flow<List<FavoriteItem>> =
        dao.observeAll().map { rows -> rows.map { it.toItem() } }

    override fun observeFavoritesBySource(tag: SourceTag): Flow<List<FavoriteItem>> =
        dao.observeBySource(tag.provider, tag.instance).map { rows -> rows.map { it.toItem() } }

    override suspend fun removeFromSource(tag: SourceTag) = dao.deleteBySource(tag.provider, tag.instance)

    override suspend fun deleteAll() = dao.deleteAll()

    override suspend fun countFavorites(): Int = dao.count()

    /**
     * Emits whether a row exists for this item's provider, instance and id, as the DAO's flow
     * updates.
     */
    override fun observeIsFavorite(item: MediaItem): Flow<Boolean> =
        dao.exists(item.sourceTag.provider, item.sourceTag.instance, item.id)

    /**
     * A stored kind string that matches no MediaKind constant makes valueOf throw, and runCatching
     * turns that into MOVIE, so an unknown kind still gives a usable item.
     */
    private fun FavoriteEntity.toItem() = FavoriteItem(
        itemId, SourceTag(source, account), title,
        runCatching { MediaKind.valueOf(kind) }.getOrDefault(MediaKind.MOVIE),
        posterUrl, savedAtMs,
    )
}
