/*
 * Classifies an outbox entry against a list's playback items in collectMatchingIds, using flags
 * from target.d; the other two methods only delegate, and resolveSuppressed stops early when extra
 * returns null.
 */
package unnamed

import com.dordavan.core.connections.api.PlaybackItemDto
import com.dordavan.core.connections.sync.OutboxEntry
import unnamed.StorageCheckContinuation as gB

class PlaybackSyncer(

    val target: an,

    val suppressions: k81,

    val extra: gB
) {

    suspend fun loadFromTarget(id: String): Boolean {
        return target.a(id)
    }

    suspend fun resolveSuppressed(id: String) {
        val payload = extra() ?: return
        suppressions.a(payload, id)
    }

    suspend fun collectMatchingIds(entry: OutboxEntry, playback: ItemList3): SyncOutcome {
        val targetKey = entry.target.key ?: return SyncOutcome.Skipped
        // Items that fail conversion are dropped, so indices into pairs line up with records and
        // flags, not with playback.items.
        val pairs = playback.items.filterIsInstance<PlaybackItemDto>().mapNotNull { item ->
            item.toImportedPlayback()?.let { watch -> item to watch }
        }
        val records = pairs.map { it.second }
        val flags = target.d(targetKey, records)

        // A flag list shorter than pairs leaves the extra pairs unmatched.
        val matched = pairs.indices.filter { index ->
            flags.getOrNull(index)?.matches == true
        }

        if (matched.isEmpty()) return SyncOutcome.Skipped

        // Checked before identity: one matched playback paused after the entry's watch time makes
        // the result Stale.
        if (matched.any { pairs[it].second.pausedAtMillis > entry.watchedAtMillis }) {
            return SyncOutcome.Stale
        }

        val titleKeys = matched.map { index ->
            val movie = pairs[index].first.movie
            val ids = movie?.ids
            // Identity prefers trakt, then nonblank imdb, then tmdb, else title|year; trakt 7
            // gives trakt:7.
            when {
                ids?.trakt != null -> "trakt:${ids.trakt}"
                !ids?.imdb.isNullOrBlank() -> "imdb:${ids?.imdb}"
                ids?.tmdb != null -> "tmdb:${ids.tmdb}"
                else -> "title:${movie?.title}|${movie?.year}"
            }
        }

        // Two different identities give Ambiguous; any disallowed match gives NoMatch, as does
        // having no ids left after nulls are dropped.
        return if (titleKeys.distinct().size > 1) {
            SyncOutcome.Ambiguous
        } else if (matched.any { !flags[it].allowed }) {
            SyncOutcome.NoMatch
        } else {
            val ids = matched.mapNotNull { pairs[it].first.id }.distinct()
            if (ids.isNotEmpty()) SyncOutcome.Matched(ids) else SyncOutcome.NoMatch
        }
    }
}
