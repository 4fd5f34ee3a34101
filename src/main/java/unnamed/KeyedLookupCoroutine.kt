/*
 * Resolves each key through the repository's local source, always paired with the same stored
 * request.
 */
package unnamed

class KeyedLookupCoroutine(
    private val store: TitleRatingsRepository,
    private val request: Identifiable,
) : suspend (String) -> Any? {

    override suspend fun invoke(key: String): Any? = store.localSource.fetch(key, request)
}
