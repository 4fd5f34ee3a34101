/*
 * Runs an update check on the client's context, then stores in the view model's state a status
 * derived from the check outcome and the updater's current status.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class UpdateStatusChecker(
    private val viewModel: UpdatesViewModel,
) {
    suspend fun run() {
        val client = viewModel.updates.client as UpdateClient
        val outcome = withContext(client.context, UpdateCheckCall(client, null)) as CheckOutcome
        viewModel.state.update { current ->
            val status = viewModel.statusHolder().status.value as UpdaterStatus
            current.copy(updateCheck = UpdateCheck(resolveStatus(outcome, status)))
        }
    }

    private fun resolveStatus(
        outcome: CheckOutcome,
        status: UpdaterStatus,
    ): UpdateCheckStatus = when {
        // An offer beats everything; NO_LISTING counts as no update only when the check failed
        // with LISTING_NOT_FOUND, any other reason means no update, and only then does success
        // mean up to date.
        status.offer != null -> UpdateCheckStatus.UPDATE_AVAILABLE
        status.noOfferReason === NoOfferReason.NO_LISTING ->
            if (outcome is CheckFailed && outcome.reason == CheckFailure.LISTING_NOT_FOUND) {
                UpdateCheckStatus.NO_UPDATE_FOR_DEVICE
            } else {
                UpdateCheckStatus.COULDNT_CHECK
            }
        status.noOfferReason != null -> UpdateCheckStatus.NO_UPDATE_FOR_DEVICE
        outcome == CheckSucceeded -> UpdateCheckStatus.UP_TO_DATE
        else -> UpdateCheckStatus.COULDNT_CHECK
    }
}
