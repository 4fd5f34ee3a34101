package unnamed

/** What a caller asks the entitlement policy to allow. */
enum class GatedAction { START_PLAYBACK, RESUME_PLAYBACK, RETRY_PLAYBACK }

/** The guide's name for [GatedAction]. */
typealias IngestionStatus = GatedAction

/** The playback resolver's name for [Access], the entitlement policy's answer. */
typealias PlaybackDecision = Access

/** The playback resolver's name for [Access.Allowed]. */
typealias PlayAction = Access.Allowed

/** The playback resolver's name for [Access.Blocked]. */
typealias StopAction = Access.Blocked

/** The playback resolver's name for [Access.Pending]: wait for a fresh load, then ask again. */
typealias NoAction = Access.Pending

/** The launch path's name for [Access.Blocked]. */
typealias AccessDenied = Access.Blocked

/** The source repository's name for [Access.Blocked]. */
typealias EntitlementDenied = Access.Blocked
