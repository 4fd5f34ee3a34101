/*
 * Forwards the enabled flag to the coordinator's update check and returns whatever that check
 * produces.
 */
package unnamed

internal suspend fun flagDelegateCall(
    owner: UpdateCoordinator,
    enabled: Boolean,
) = owner.runUpdateCheck(enabled)
