/*
 * Runs a TitleRatingsLoader for the item on the repository's mdbList, sharing a fresh
 * ConnectionState holder with the loader.
 */
package unnamed

class SourceSyncJob(
    private val repository: TitleRatingsRepository,
    private val flow: LookupRequest,
) {
    suspend operator fun invoke(item: FetchEngine) {
        val result = ConnectionState(0)

        CoroutineLauncher.runIn(
            repository.mdbList,
            TitleRatingsLoader(item, result, repository, flow, null),
        )
    }
}
