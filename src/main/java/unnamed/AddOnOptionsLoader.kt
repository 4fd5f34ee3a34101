package unnamed

import com.dordavan.core.domain.model.StreamOption

class AddOnOptionsLoader(
    private val repo: StreamResolver,
    private val source: MediaQuery,
) {
    suspend fun load(): List<StreamOption> =
        repo.sources.providers
            .filter { it.kind == StreamCategory.ADD_ON }
            .flatMap {
                // A provider that throws yields no options instead of aborting the other
                // providers.
                runCatching { it.fetchItems(source) }.getOrDefault(emptyList())
            }
            .map { it.copy(category = StreamCategory.ADD_ON) }
}
