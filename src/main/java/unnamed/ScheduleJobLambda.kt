package unnamed

/** Runs the retry poll of this view model. */
suspend fun PlayerViewModel.scheduleRetryPoll() {
    // Forwards directly, with the same suspension and failures as dispatchRetryPoll.
    dispatchRetryPoll()
}
