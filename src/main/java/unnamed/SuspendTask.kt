/*
 * Copies each catalog sync state, mapped by requestTimeoutFor, into requestTimeout, and returns
 * early if wrapping the state fails.
 */
package unnamed

internal suspend fun SourcesViewModel.collectCatalogState() {
    val catalogFlow = runCatching { StateView(catalogSync.state) }.getOrNull() ?: return
    TransformedFlow(catalogFlow) { state -> requestTimeoutFor(state) }
        .collect { requestTimeout.value = it }
}
