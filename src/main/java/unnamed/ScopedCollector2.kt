package unnamed

private suspend fun ScopedCollector2(catalog: CatalogRefresher) {
    val resolver = catalog.changeLog
    val flowSource = resolver.manager.flowSource
    val history = Flow2(flowSource, resolver)
    // The plan starts at 0; collect suspends until the derived flow completes.
    derivedFlow(SafeMosaicPlan(0, history)).collect(SinkBlock(catalog))
}
