package unnamed

/** How a connected tracker account stands: usable, or broken until it is connected again. */
enum class ConnectionStatus {
    CONNECTED,
    BROKEN,
}

/** A tracker service as the settings list keys it. */
interface TrackerService {
    val key: String
}

/** One connected tracker account: its service, its status and the name shown for it. */
interface TrackerAccount {
    val tracker: TrackerService
    val status: ConnectionStatus
    val name: String
}

/**
 * The tracker connections as the "Active tracker" setting reads them (MediaUtils.activeTrackerSetting):
 * the connected accounts, the service picked as active and a status label for it.
 */
interface TrackerState {
    val accounts: List<TrackerAccount>
    val activeTracker: TrackerService?

    fun hasTrackers(): Boolean = accounts.isNotEmpty()

    /** The label shown as the setting's summary for [tracker], or null to show "None". */
    fun statusLabel(tracker: TrackerService): String?
}
