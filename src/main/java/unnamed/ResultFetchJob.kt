package unnamed

/**
 * Fetches and refreshes the repository's state, unless that state is already a [Failure3].
 */
class ResultFetchJob(
    private val fetcher: SyncRepository,
) {

    /**
     * An existing Failure3 is returned without fetching. A fetch error becomes Failure with code
     * -1.
     */
    suspend operator fun invoke() = when {
        fetcher.state.value is Failure3 -> fetcher.state.value
        else -> runCatching {
            fetcher.fetch()
        }.fold(
            onSuccess = { fetcher.refresh(false) },
            onFailure = { Failure(-1, it) },
        )
    }
}
