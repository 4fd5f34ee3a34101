/*
 * Updates the watched store's index range for the series' matching ids, or else for the source id
 * alone.
 */
package unnamed

suspend fun syncPlayerItems(viewModel: PlaybackViewModel, source: String?, fromIndex: Int?, toIndex: Int?) {
    val series = viewModel.playbackLaunchArgs?.series
    val matching = series?.let { item -> viewModel.progressIdentity.findMatchingIds(item) }
    // No series match and a null source give an empty set; both indices must be non-null.
    val allowedIds = matching ?: source?.let { AppHelpers3.singletonSet(it) } ?: emptySet()
    val protectedIds = allowedIds
    viewModel.watchedStore.updateRange(protectedIds, fromIndex!!, toIndex!!)
}
