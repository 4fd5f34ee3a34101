/*
 * Refreshes the view model's caps, then its instances, then its kinds, in that order; the
 * instances refresh uses the first value the repository's instances flow emits.
 */
package unnamed

class ListRefresher(
    private val source: SourcesViewModel,
) {
    suspend operator fun invoke(value: Long) {
        SourcesViewModel.refreshAllCaps(source)
        val instances = CoroutineLauncher.first(source.sourceRepo.instancesFlow())
        SourcesViewModel.refreshInstances(source, instances)
        SourcesViewModel.refreshKindsAll(source)
    }
}
