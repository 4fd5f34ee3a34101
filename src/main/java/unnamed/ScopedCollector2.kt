package unnamed

/** The block the application launches once on the refresher's scope: (refresher, completion). */
class ScopedCollector2(private val catalog: CatalogRefresher, completion: Continuation?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = collectCatalogChanges(catalog)
}

private suspend fun collectCatalogChanges(catalog: CatalogRefresher) {
    val resolver = catalog.changeLog
    val flowSource = resolver.manager.flowSource
    val history = Flow2(flowSource, resolver)
    // The plan starts at 0; collect suspends until the derived flow completes.
    derivedFlow(SafeMosaicPlan(0, history)).collect(SinkBlock(catalog))
}
