package unnamed

import kotlinx.coroutines.delay

/**
 * Waits 2.5 seconds and then shows [ClosedState], but only if the view model is still open
 * and no [ContentState] is shown.
 */
internal suspend fun showClosedStateAfterDelay(viewModel: LiveGuideViewModel) {
    delay(2500L)

    // Check again after the delay: content may have arrived or the view model closed while
    // waiting.
    if (!viewModel.closed && viewModel.mutableUiState.value !is ContentState) {
        viewModel.mutableUiState.value = ClosedState
    }
}
