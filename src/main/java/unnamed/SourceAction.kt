package unnamed

/** What a change to the user's saved sources asks the entitlement policy to allow. */
enum class SourceAction { ADD_SOURCE }

/**
 * The policy's answer for a source action: a source is added under the same licence as playback
 * starts, so a denied licence ([EntitlementDenied]) adds nothing.
 */
suspend fun PlaybackActionResolver.resolveNextAction(action: SourceAction): PlaybackDecision =
    when (action) {
        SourceAction.ADD_SOURCE -> resolveNextAction(GatedAction.START_PLAYBACK)
    }
