package unnamed

/**
 * A source provider whose account is linked by a code shown on the TV and entered on another
 * device (capability [StateFlag.DEVICE_LINK]). The sources screen's kind list starts
 * [SourcesViewModel.startSignIn] for it instead of opening a form.
 */
interface DeviceSource : SourceEntry {
    /**
     * Runs the link from the first step: each step (a code to enter, the servers found, a failure
     * to retry) goes to [onStep]. Returns once the account is linked and its source saved; throws
     * when the link fails for good.
     */
    suspend fun linkDevice(onStep: (LinkState) -> Unit)
}
