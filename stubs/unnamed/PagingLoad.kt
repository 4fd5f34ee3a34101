// Stand-in for androidx.paging's PagingSource.LoadParams (Refresh, Append, Prepend) and LoadResult.Page under renamed names.
package unnamed

/** What a paging source is asked to load: a key and how many items. */
sealed class LoadParams(
    @JvmField val loadSize: Int,
    private val keyValue: Any?,
    @JvmField val placeholdersEnabled: Boolean,
) {
    fun key(): Any? = keyValue
}

/** The first load, or a load after invalidation. */
class RefreshParams(key: Any?, loadSize: Int, placeholdersEnabled: Boolean) : LoadParams(loadSize, key, placeholdersEnabled)

/** A load of the items after the key. */
class AppendParams(key: Any, loadSize: Int, placeholdersEnabled: Boolean) : LoadParams(loadSize, key, placeholdersEnabled)

/** A load of the items before the key. */
class PrependParams(key: Any, loadSize: Int, placeholdersEnabled: Boolean) : LoadParams(loadSize, key, placeholdersEnabled)

/** One loaded page: its items, the keys before and after it and how many items lie outside it. */
class LoadPage(
    @JvmField val data: List<*>,
    @JvmField val prevKey: Any?,
    @JvmField val nextKey: Any?,
    @JvmField val itemsBefore: Int,
    @JvmField val itemsAfter: Int,
)
