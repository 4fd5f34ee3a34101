package unnamed

import com.dordavan.core.connections.sync.OutboxEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.TraktCallResult as ApiResult

/*
 * The Trakt outbox's delivery (OutboxDispatcher, binding 133): the drain pass that the scrobble sink
 * and the progress remover ask for after queuing, and the names those two call the outbox by. The
 * queue rules (enqueue, purge, the scrobble decision) are OutboxDispatcher's own; the pass follows
 * the same rules as the MDBList outbox's drainOutbox.
 */

/** The progress remover's name for [OutboxDispatcher]. */
typealias ShareOutboxDispatcher = OutboxDispatcher

/** How one queued Trakt write ended for the drain pass. */
private enum class TraktDelivery {
    /** Sent (or nothing was left to send): the entry goes and counts as delivered. */
    DELIVERED,

    /** Settled without a delivery (already there, nothing to remove): the entry goes. */
    SETTLED,

    /** Trakt refused it for good, or its title can never be resolved: the entry goes and counts as dropped. */
    DROPPED,

    /** Not now (identity pending, no usable answer): skipped for this pass. */
    SKIPPED,

    /** The account or the rate limit stops the pass; the entry stays. */
    STOP,
}

/** [drainOutbox] under the scrobble sink's name. */
internal suspend fun OutboxDispatcher.requestDrain(): Int = drainOutbox()

/**
 * Sends the queued Trakt writes one at a time until the queue is empty, the pass budget runs out or
 * the pass is withdrawn (a flush or purge bumps the generation). Returns how many were delivered.
 * (The name the compiled blocks of the progress remover and the scrobble sink call.)
 */
internal suspend fun OutboxDispatcher.drainOutbox(): Int {
    val passBudget = RetryBudget(3, 60)
    val startGeneration = generation.get()
    val skipped = LinkedHashSet<String>()
    var delivered = 0
    while (passBudget.hasRemaining()) {
        // Held for one entry only, so a flush or purge can run between entries.
        flushMutex.lock()
        try {
            val entry = storeMutex.withLock { store.load().firstOrNull { it.id !in skipped } } ?: break
            if (generation.get() != startGeneration) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_drain_withdrawn")
                return delivered
            }
            when (authorize(OutboxSyncRequest(entry.kind.capabilityKeys))) {
                CapabilityState.UNREADABLE -> {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_capability_unreadable")
                    passBudget.recordFailure()
                    skipped += entry.id
                    continue
                }

                CapabilityState.FORBIDDEN -> {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_capability_off", "kind=" + entry.kind.name)
                    removeEntriesFor(entry.id)
                    continue
                }

                CapabilityState.ALLOWED -> Unit
            }
            val action = if (entry.kind != OutboxKind.SCROBBLE_STOP) {
                ScrobbleAction.SEND_AS_SCROBBLE
            } else {
                val staleness = scrobbleStalenessOf(entry, clock())
                if (staleness == ScrobbleAction.DROP) {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_stale_pause_dropped")
                    removeEntriesFor(entry.id)
                    continue
                }
                when (val decision = submitScrobbleChanges(staleness, entry.progressPercent)) {
                    is ScrobbleApplied -> decision.action
                    ScrobbleSkipped -> {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_scrobble_dropped_disabled")
                        removeEntriesFor(entry.id)
                        continue
                    }

                    else -> {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_capability_unreadable")
                        passBudget.recordFailure()
                        skipped += entry.id
                        continue
                    }
                }
            }
            passBudget.recordRequest()
            val delivery = if (entry.kind == OutboxKind.PROGRESS_REMOVE) removeProgress(entry) else deliver(entry, action)
            when (delivery) {
                TraktDelivery.DELIVERED -> {
                    passBudget.consecutiveFailures = 0
                    removeEntriesFor(entry.id)
                    delivered++
                    recordDelivered()
                }

                TraktDelivery.SETTLED -> {
                    passBudget.consecutiveFailures = 0
                    removeEntriesFor(entry.id)
                }

                TraktDelivery.DROPPED -> {
                    passBudget.consecutiveFailures = 0
                    storeMutex.withLock {
                        store.save(store.load().filter { it.id != entry.id })
                        store.recordOverflow(1)
                    }
                }

                TraktDelivery.SKIPPED -> {
                    passBudget.recordFailure()
                    skipped += entry.id
                }

                TraktDelivery.STOP -> return delivered
            }
        } finally {
            flushMutex.unlock()
        }
    }
    val reason = passBudget.exhaustionReason()
    if (reason != null) {
        diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_budget_" + reason.name.lowercase())
    }
    return delivered
}

/**
 * A queued stop older than six hours is sent as a scrobble no more: past 80 percent it becomes a
 * history add, below it is dropped (the rule the MDBList outbox applies too).
 */
internal fun scrobbleStalenessOf(entry: OutboxEntry, now: Long): ScrobbleAction = when {
    now - entry.enqueuedAtMillis <= 21_600_000L -> ScrobbleAction.SEND_AS_SCROBBLE
    entry.progressPercent >= 80.0 -> ScrobbleAction.CONVERT_TO_HISTORY_ADD
    else -> ScrobbleAction.DROP
}

/** Settles [entry]'s identity, then sends it as [action]. */
private suspend fun OutboxDispatcher.deliver(entry: OutboxEntry, action: ScrobbleAction): TraktDelivery =
    when (val settled = sender.processEntry(entry)) {
        is OutboxEntryOutcome.Ready -> readDelivery(sender.send(settled.entry, action))
        is OutboxEntryOutcome.Failed -> {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_unresolved", "reason=" + settled.reason.name)
            TraktDelivery.DROPPED
        }

        OutboxEntryOutcome.Deferred -> TraktDelivery.SKIPPED
        OutboxEntryOutcome.Succeeded -> TraktDelivery.SETTLED
    }

/** What an answer of Trakt means for the queued entry. */
private fun OutboxDispatcher.readDelivery(result: ApiResult<*>): TraktDelivery = when (result) {
    is ApiResult.Success -> TraktDelivery.DELIVERED
    // 409: the change is there already.
    ApiResult.Conflict -> TraktDelivery.SETTLED
    ApiResult.UnprocessableEntity -> {
        diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_rejected")
        TraktDelivery.DROPPED
    }

    ApiResult.AuthFailure -> {
        diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_credential_gone")
        TraktDelivery.STOP
    }

    is ApiResult.RateLimited -> {
        diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_rate_limited")
        TraktDelivery.STOP
    }

    ApiResult.Proceed -> TraktDelivery.SKIPPED
}

/**
 * Removes a queued progress removal's paused playback on Trakt: the account's paused entries are
 * matched to the removed title ([PlaybackSyncer.collectMatchingIds]) and each matched one is
 * deleted. Without a match, or with newer activity on the title, there is nothing to remove.
 */
private suspend fun OutboxDispatcher.removeProgress(entry: OutboxEntry): TraktDelivery {
    val client = sender.client
    val api = sender.api
    val playback = when (val answer = client.sync { api.fetchPlayback(PLAYBACK_LIMIT) }) {
        is ApiResult.Success -> answer.value
        else -> return readDelivery(answer)
    }
    return when (val outcome = cache.collectMatchingIds(entry, ItemList3(playback))) {
        is SyncOutcome.Matched -> {
            for (playbackId in outcome.ids) {
                val removed = client.sync { api.removePlayback(playbackId) }
                if (removed !is ApiResult.Success) return readDelivery(removed)
            }
            TraktDelivery.DELIVERED
        }

        SyncOutcome.Stale -> {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_removal_newer_activity")
            TraktDelivery.SETTLED
        }

        SyncOutcome.Ambiguous -> {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_removal_ambiguous")
            TraktDelivery.SETTLED
        }

        SyncOutcome.Skipped, SyncOutcome.NoMatch -> TraktDelivery.SETTLED
    }
}

/** Counts one delivered change (the store's count, then the report); a failed count is logged, never thrown. */
private suspend fun OutboxDispatcher.recordDelivered() {
    try {
        withContext(NonCancellable) { store.incrementDelivered() }
        reportDelivery()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        diagnostics.log(LogCategory.CONNECTIONS, "connections_outbox_delivered_count_failed")
    }
}

/** How many paused entries one removal reads (Trakt's playback list is short). */
private const val PLAYBACK_LIMIT = 100

/**
 * A live scrobble found [entry]'s identity not known yet: it is looked up now (a remote search),
 * so the next event of the same title can be scrobbled. Failures are logged, never thrown.
 */
internal suspend fun OutboxDispatcher.reportIdentityPending(entry: OutboxEntry) {
    try {
        sender.processEntry(entry, resolveRemotely = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        diagnostics.log(LogCategory.CONNECTIONS, "connections_scrobble_identity_failed")
    }
}
