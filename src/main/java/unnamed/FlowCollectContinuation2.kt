/*
 * Collects the source repository's flow with a watcher bound to this view model.
 */
package unnamed

private suspend fun SourcesViewModel.collectSources() {
    sourceRepo.observe().collect(SourceWatcher(this, 0))
}
