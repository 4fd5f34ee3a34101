package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection

// The names PlaybackSyncer (binding 176) reads: its minified collaborators and its outcome.

/** PlaybackSyncer's name for [ProgressSuppressor]. */
typealias an = ProgressSuppressor

/** [ProgressSuppressor.shouldSuppress] under PlaybackSyncer's name. */
suspend fun ProgressSuppressor.a(key: String): Boolean = shouldSuppress(key)

/** [ProgressSuppressor.checkSuppressedFlags] under PlaybackSyncer's name, over any list of entries. */
suspend fun ProgressSuppressor.d(key: String, entries: List<GroupEntry>): List<MatchFlag> =
    checkSuppressedFlags(key, ArrayList(entries))

/**
 * Records that [groupKey]'s progress was removed now for the Trakt account of [connection] (the
 * stored Trakt connection; its account id keys the account, as the connected-accounts block
 * does). Without a stored connection or account id nothing is recorded.
 */
suspend fun SyncSuppressions.a(connection: Any, groupKey: String) {
    val account = (connection as? StoredTraktConnection)?.accountUuid?.takeIf { it.isNotBlank() } ?: return
    suppress(AuthState2.TRAKT.key, account, groupKey, System.currentTimeMillis())
}

/** How a paused-playback entry of the outbox matched the user's removed progress. */
sealed class SyncOutcome {
    /** No suppressed title matched, or the entry names no title. */
    object Skipped : SyncOutcome()

    /** A matching title was paused again after the entry was watched. */
    object Stale : SyncOutcome()

    /** The matches name more than one title. */
    object Ambiguous : SyncOutcome()

    /** The match was not by the entry's own ids, or the matches carry no playback id. */
    object NoMatch : SyncOutcome()

    /** The service's playback ids of the one matched title. */
    data class Matched(val ids: List<Long>) : SyncOutcome()
}
