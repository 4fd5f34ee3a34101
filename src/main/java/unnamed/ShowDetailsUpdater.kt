/*
 * Fetches shows from the backup catalog and, only while the state is media details, stores the
 * lookup outcome in it.
 */
package unnamed

import com.dordavan.feature.details.shared.TvDetailsViewModel

internal suspend fun TvDetailsViewModel.updateShows(catalog: ShowsCatalog) {
    val result = catalog.fetchShowsFromBackup().result

    // A result that is not a LookupFailure gives a null failure, which replaces any earlier one.
    val failureState =
        LookupFailureState(failure = result as? LookupFailure)

    val state = state.value as? TvDetailsUiState.MediaDetails
    if (state != null) {
        val newState = state.copy(failureState = failureState)
        this.state.value = newState
    }
}
