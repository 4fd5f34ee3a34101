/*
 * Builds rail rows by switching the distinct source list and its selection onto category rows,
 * then hands each result to a rail state updater.
 */
package unnamed

private suspend fun RailViewModel.syncChannels(onLoaded: suspend () -> Unit, category: MediaCategory) {
	val sourceFlow = SourceListFlow(sources.observe(), 5).distinctValues()
	val selectionFlow = SourceSelectionFlow(sourceFlow, 13)
	val categoryFlow = catalogSync.store.observeCategories().limit(1)
	val railFlow = selectionFlow.switchWith(CategoryRowsMapper(categoryFlow, 27, this))
	railFlow.collectWith(RailStateUpdater(this, onLoaded, category, null))
}
