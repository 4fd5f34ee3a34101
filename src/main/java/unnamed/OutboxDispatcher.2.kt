package unnamed

import com.dordavan.core.connections.sync.OutboxEntry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

// Queues outbox entries, drops entries of unlisted kinds or with a given id,
// and decides how a scrobble change is submitted.
class OutboxDispatcher(
    private val store: OutboxStore,
    private val sender: OutboxSender,
    private val diagnostics: Diagnostics,
    private val capabilities: CapabilityGate,
    private val clock: SyncClock,
    private val guard: SyncGuard,
    private val cache: CatalogTitleCache,
    private val analytics: SyncAnalytics,
) {
        companion object {
        // Most entries the outbox keeps; the oldest ones past this are discarded.
        const val CAPACITY = 200
    }

        private val ioContext = Mutex()

        private val defaultContext = Mutex()

        private val generation = AtomicLong(0)

        /**
         * Drops queued entries whose kind the capabilities no longer allow and returns how many
         * were dropped. The generation counter is bumped first.
         */
        suspend fun purgeCapabilityEntries(): Int {
            generation.incrementAndGet()
            // defaultContext is held while ioContext is taken inside removeUnlistedEntries;
            // ioContext holders here never take defaultContext.
            return defaultContext.withLock {
                val granted = OutboxKind.entries.filter { it.isAllowedBy(capabilities) }.toSet()
                removeUnlistedEntries(granted)
            }
        }

        /**
         * Durably enqueues an entry. An entry that can't be addressed is reported and not queued.
         * An entry whose id is already queued is not enqueued again. A watchlist entry first drops
         * queued entries of the opposite watchlist kind for the same target. The queue is bounded
         * by discarding the oldest entries past the cap.
         */
        suspend fun enqueueOutboxEntry(entry: OutboxEntry): Boolean {
            if (!entry.isDeliverable()) {
                diagnostics.report(DiagnosticsArea.CONNECTIONS, "connections_outbox_unaddressable")
                return false
            }
            ioContext.withLock {
                val current = store.load()
                // First-wins: an already-queued id stays, never refreshed by a newer payload.
                if (current.any { it.id == entry.id }) return true
                val antipode = when (entry.kind) {
                    OutboxKind.WATCHLIST_REMOVE -> OutboxKind.WATCHLIST_ADD
                    OutboxKind.WATCHLIST_ADD -> OutboxKind.WATCHLIST_REMOVE
                    else -> null
                }
                // A watchlist change drops queued entries of the opposite kind for the same target.
                val target = entry.target.remoteId()
                // Without a remote id there is nothing to match on, so opposite-kind entries stay
                // queued.
                val filtered = if (antipode != null && target != null) {
                    current.filterNot { it.kind == antipode && it.target.remoteId() == target }
                } else current
                val after = filtered + entry
                // The new entry goes last, so dropping from the front discards the oldest. For
                // example, 200 queued plus 1 new gives 201, an excess of 1, and the oldest entry
                // is discarded.
                val excess = (after.size - CAPACITY).coerceAtLeast(0)
                if (excess > 0) {
                    // Report the overflow and record how many entries are discarded.
                    diagnostics.report(DiagnosticsArea.CONNECTIONS, "connections_outbox_overflow")
                    store.recordOverflow(excess)
                }
                // This save runs on every enqueue of a new id, even when nothing was filtered or
                // discarded.
                store.save(after.drop(excess))
            }
            return true
        }

        /** Drops every queued entry whose kind is not in [granted] and returns how many were dropped. */
        suspend fun removeUnlistedEntries(granted: Set<OutboxKind>): Int =
            ioContext.withLock {
                val current = store.load()
                val kept = current.filter { it.kind in granted }
                val dropped = current.size - kept.size
                // The store is written only when something was dropped, so an unchanged queue
                // costs no save.
                if (dropped > 0) {
                    diagnostics.report(DiagnosticsArea.CONNECTIONS, "connections_outbox_capability_purged")
                    store.save(kept)
                }
                dropped
            }

        /** Drops every queued entry with the given id. */
        internal suspend fun removeEntriesFor(id: String) {
            ioContext.withLock {
                // The store is saved even when no entry has this id.
                store.save(store.load().filter { it.id != id })
            }
        }

        /**
         * Decides how a scrobble change is submitted. With the scrobble_playback capability the
         * given action is kept; otherwise with send_watched_changes and a progress of at least 80
         * it becomes [ScrobbleAction.CONVERT_TO_HISTORY_ADD]; else nothing is sent. A failed
         * capability check yields [ScrobbleCheckFailed]. Calling with DROP is a logic error.
         */
        internal suspend fun submitScrobbleChanges(staleness: ScrobbleAction, progress: Double): Any {
            val remote: Boolean
            val history: Boolean
            try {
                remote = capabilities.hasKey("scrobble_playback")
                history = capabilities.hasKey("send_watched_changes")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return ScrobbleCheckFailed
            }
            // This check runs after the capability lookup, so DROP still yields
            // ScrobbleCheckFailed when the lookup throws.
            if (staleness == ScrobbleAction.DROP) {
                throw IllegalArgumentException(
                    "the stale six-hour DROP is unconditional and must be applied by the caller before this is reached",
                )
            }
            // scrobble_playback wins over send_watched_changes. The 80 bound is inclusive: 80.0
            // converts to a history add, 79.9 is local only.
            val decision = when {
                remote -> RemoteDecision(staleness)
                history && progress >= 80.0 -> RemoteDecision(ScrobbleAction.CONVERT_TO_HISTORY_ADD)
                else -> LocalOnlyDecision
            }
            return when (decision) {
                is RemoteDecision -> ScrobbleApplied(decision.action)
                LocalOnlyDecision -> ScrobbleSkipped
            }
        }

}
