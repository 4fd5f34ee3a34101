package unnamed

/**
 * A source provider whose account is linked by a code shown on the TV and entered on another
 * device (capability [StateFlag.DEVICE_LINK]). The sources screen's kind list starts
 * [SourcesViewModel.startSignIn] for it instead of opening a form; PlexCodePoller runs the loop:
 * [requestPin], show the code, [checkPin] until it is linked or expires, then [findServers] with
 * the account's token for the user to pick from.
 */
interface DeviceSource : SourceEntry {
    /** Asks the sign-in service for a new code. Throws when the service can't be reached. */
    suspend fun requestPin(): SignInCode

    /** Checks once whether the code [id] (from [requestPin]) has been linked to an account. */
    suspend fun checkPin(id: Long): Credential

    /**
     * The servers of the account that [accountToken] signs in to, one row each, with the source
     * config that saving the row as a source needs. Throws when they can't be listed.
     */
    suspend fun findServers(accountToken: String): List<DiscoveredServerRow>
}
