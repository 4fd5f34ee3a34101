package unnamed

class BackdropPrefetcher(
    private val params: DetailsParams,
    private val prefetchHost: DetailsOpenController,
) {
    suspend fun prefetch() {
        // Resolver el backdrop y precargarlo. Usamos el del item si no está vacío;
        // si no, pedimos los detalles completos y tomamos el de su item.
        val url = params.item.backdrop?.takeIf { it.isNotBlank() }
            ?: (params.detailsSource.fetchDetails().getOrNull()?.item ?: params.item)
                .let(ConnectionFieldList::pickBackdropUrl)
        // With neither a blank-free item backdrop nor a fetched one, there is nothing to prefetch.
        if (url == null) return

        try {
            this.prefetchHost.backdrops.isValidImage(url)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Throwable) {
            this.prefetchHost.logger.invoke("details open: backdrop prefetch failed ${e.javaClass.simpleName}")
        }
    }
}
