package unnamed

import android.content.Context
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads what the installed package ships for the updater: the trust anchor, the keyset document
 * the update chain starts from (an asset; the update coordinator's AnchorSource). No anchor ships
 * with this source; the system property [ANCHOR_FILE_PROPERTY] (a setting, like the update base
 * URL) names a keyset file to start from instead, so that a try or a test that runs its own update
 * server also hands the app that server's keys.
 */
class PackageInspector(val context: Context) {
    /** Opens the trust anchor; throws IOException when there is none. */
    fun openStream(): InputStream {
        val configured = System.getProperty(ANCHOR_FILE_PROPERTY)?.trim().orEmpty()
        return if (configured.isEmpty()) context.assets.open(ANCHOR_ASSET) else java.io.FileInputStream(configured)
    }

    companion object {
        const val ANCHOR_ASSET = "updater/trust-anchor.json"

        /** The setting that names a trust anchor file in place of the packaged one. */
        const val ANCHOR_FILE_PROPERTY = "dordavan.update.trustAnchor"
    }
}

/**
 * The update coordinator's fetchers of the trust chain (binding 181): [fetchChain] takes a keyset
 * number and gives a [KeysetFetch], [fetchListing] takes an epoch and gives a [ListingFetch]. The
 * binding sets both before the coordinator first uses them.
 */
class TrustChainFetchers {
    lateinit var fetchChain: (Any?) -> Any?
    lateinit var fetchListing: (Any?) -> Any?

    fun fetchKeyset(version: Long): KeysetFetch = fetchChain.invoke(version) as KeysetFetch

    fun fetchListing(epoch: Long): ListingFetch = fetchListing.invoke(epoch) as ListingFetch
}

/**
 * The remote notices about this build that the update status reads: a sunset (no updates for
 * versions below a floor) and a forced update of one version. Each is null until a notice is set.
 */
class RemoteNotices {
    val sunset: MutableStateFlow<Sunset?> = MutableStateFlow(null)
    val forcedUpdate: MutableStateFlow<ForcedUpdate?> = MutableStateFlow(null)
}

/** One port of [FloorPorts]: the notices it carries. */
class FloorPort(val store: RemoteNotices)

/**
 * The version floor's two ports (binding 190) that the update coordinator reads: [checkPort]
 * (the stable channel's forced update) and [enforcePort] (the sunset), over the licence's
 * version checker. Interim: the first commit's class for this is FloorVerdictHolder (built from
 * the version checker, AppScope; its heldSlot / claimSlot are the two ports, and it is the ports'
 * store, whose heldVerdict / tokenClaims flows the coordinator reads as sunset / forcedUpdate).
 * Until the version checker has those flows, these ports carry no notice.
 */
class FloorPorts(val versionChecker: VersionChecker) {
    val checkPort: FloorPort = FloorPort(RemoteNotices())
    val enforcePort: FloorPort = FloorPort(RemoteNotices())
}

/** The update coordinator's lock object (binding 181's UpdateLock); it has no members yet. */
class UpdateLock

typealias EventLog = UpdateLock
