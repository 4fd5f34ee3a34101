/*
 * Keeps a persistent, capped queue of pending MDBList writes (scrobble stops, watchlist changes,
 * history changes and progress removals) and sends them one at a time. enqueue checks that a write
 * can be addressed, de-duplicates it and stores it. drainOutbox takes the first entry it has not
 * set aside and checks the gate, the capability and, for scrobble stops, the age and feature
 * switches. deliverWrite then builds the request, waits on the pacer, checks again and sends it
 * under the write's account. The drain loop turns each outcome into a removal, a replacement, a
 * skip or the end of the pass. mutex guards every store access, drainMutex is taken before mutex
 * wherever both are held, and clear and purgeGatedKinds bump activityCount so that a running pass
 * sees a changed generation and stops.
 */
package unnamed

import com.dordavan.core.connections.api.MdbListEpisodeTargetDto
import com.dordavan.core.connections.api.MdbListMovieTargetDto
import com.dordavan.core.connections.api.MdbListScrobbleBodyDto
import com.dordavan.core.connections.api.MdbListSyncWatchedBodyDto
import com.dordavan.core.connections.api.MdbListWatchlistBodyDto
import com.dordavan.core.connections.api.MdbListWatchlistItemDto
import com.dordavan.core.connections.api.MdbListWriteEpisodeDto
import com.dordavan.core.connections.api.MdbListWriteIdsDto
import com.dordavan.core.connections.api.MdbListWriteMovieDto
import com.dordavan.core.connections.api.MdbListWriteSeasonDto
import com.dordavan.core.connections.api.MdbListWriteShowDto
import com.dordavan.core.connections.sync.MdbListOutbox as MdbListOutboxStore
import com.dordavan.core.connections.sync.MdbListQueuedWrite
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MdbListOutbox(
    private val store: MdbListOutboxStore,
    private val session: MdbListCredentials,
    private val writeClient: MdbListWriteDeliverer,
    private val syncClient: MdblistClient,
    private val requestBudget: RetryBackoff,
    private val pacer: WaitForCooldown,
    internal val dispatcher: KeyPresenceChecker,
    /** Tells whether MDBList is still the active connection. */
    private val gate: SyncCoroutine,
    private val diagnostics: Diagnostics,
    private val listResolver: SuspendScope?,
    /** Records one delivered change in MDBList's connection stats. */
    private val onDelivered: suspend () -> Any?,
) {
    /**
     * Wall clock used only by stalenessOf, which measures a stop's age against its
     * enqueuedAtMillis.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /** Guards every read and write of the store. */
    private val mutex = Mutex()

    /** Held by a drain pass per item, and by operations that must not interleave with one. */
    private val drainMutex = Mutex()

    /** Bumped by anything that invalidates a running drain pass. */
    private val activityCount = AtomicLong()

    init {
        // Both clients must hold the very same budget instance as requestBudget; if either does
        // not, construction fails with IllegalArgumentException.
        require(writeClient.budget === requestBudget && syncClient.budget === requestBudget) {
            "MdbListOutbox must share the one MdbListRequestBudget"
        }
    }

    /** Drops every queued write and withdraws a running drain pass. */
    suspend fun clear() {
        // The count is bumped before waiting on drainMutex, so the pass holding that lock sees a
        // new generation at its next check and returns; clear therefore waits for at most the item
        // in progress.
        activityCount.incrementAndGet()
        // drainMutex is taken before mutex here, in the same order drainOutbox nests them, so the
        // two paths cannot deadlock.
        drainMutex.withLock {
            mutex.withLock {
                store.clear()
            }
        }
    }

    /** Queues [write], de-duplicating by id. False when the write has no addressable target. */
    suspend fun enqueue(write: MdbListQueuedWrite): Boolean {
        val target = write.target
        // An episode scrobble stop needs exactly one episode ref, and a watchlist write needs only
        // ids. A progress removal needs a non-blank progressKey and no ids. Every other kind needs
        // ids and, for an episode target, at least one episode ref.
        val addressable = when (write.kind) {
            WriteKind.SCROBBLE_STOP ->
                writeIdsFor(target) != null && !(target.isEpisode && target.episodeRefs.singleOrNull() == null)

            WriteKind.WATCHLIST_ADD, WriteKind.WATCHLIST_REMOVE -> writeIdsFor(target) != null

            WriteKind.PROGRESS_REMOVE -> {
                val key = target.progressKey
                key != null && !key.isBlank()
            }

            else -> writeIdsFor(target) != null && !(target.isEpisode && target.episodeRefs.isEmpty())
        }
        if (!addressable) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_unaddressable")
            return false
        }
        mutex.withLock {
            var current = store.readEntries()
            // A repeated id leaves the queue unchanged but still returns true, so a retried
            // enqueue reports success.
            if (current.any { it.id == write.id }) return true
            // A watchlist write cancels a still queued write of the opposite direction for the same item.
            val opposite = when (write.kind) {
                WriteKind.WATCHLIST_ADD -> WriteKind.WATCHLIST_REMOVE
                WriteKind.WATCHLIST_REMOVE -> WriteKind.WATCHLIST_ADD
                else -> null
            }
            val key = target.mediaKey
            if (opposite != null && key != null) {
                // Say a WATCHLIST_ADD for key X is queued and a WATCHLIST_REMOVE for X arrives:
                // the add is filtered out and the remove is still appended below. With a null
                // mediaKey, nothing is cancelled.
                current = current.filterNot { it.kind == opposite && it.target.mediaKey == key }
            }
            val updated = current + write
            // The store keeps at most 200 writes; the oldest ones give way.
            val overflow = (updated.size - 200).coerceAtLeast(0)
            if (overflow > 0) {
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_overflow")
                store.addDropped(overflow)
            }
            store.writeEntries(updated.drop(overflow))
        }
        return true
    }

    /**
     * Read under mutex so the count is never taken in the middle of another store write.
     */
    suspend fun countPending(): Int = mutex.withLock { store.readEntries().size }

    /** Purges the capability gated kinds, withdrawing a running drain pass first. */
    suspend fun purgeGatedKinds(): Int {
        // Bumped before waiting on drainMutex for the same reason as in clear: a running pass
        // withdraws at its next check.
        activityCount.incrementAndGet()
        return drainMutex.withLock {
            // purgeUnsupported takes mutex inside this drainMutex hold, which keeps the lock order
            // drainMutex then mutex.
            purgeUnsupported(WriteKind.capabilityGated.toSet())
        }
    }

    /** Removes every queued write whose kind is in [kinds], returning how many were purged. */
    suspend fun purgeUnsupported(kinds: Set<WriteKind>): Int = mutex.withLock {
        val current = store.readEntries()
        val kept = current.filter { it.kind !in kinds }
        val removed = current.size - kept.size
        if (removed > 0) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_capability_purged")
            store.writeEntries(kept)
        }
        removed
    }

    /**
     * Sends the queued writes one at a time until the store is empty, the pass budget runs out or the
     * pass is withdrawn. Returns how many writes were delivered.
     */
    suspend fun drainOutbox(): Int {
        // A fresh budget for each call; the loop runs only while it reports remaining capacity.
        val passBudget = RetryBudget(3, 60)
        // Snapshot compared against activityCount throughout the pass; any difference means clear
        // or a purge ran, and the pass stops.
        val generation = activityCount.get()
        // Ids set aside for this pass only (unreadable capability or a skipped delivery). They
        // stay queued for a later pass, and the next lookup moves past them, so one stuck entry
        // does not block the ones behind it.
        val skipped = LinkedHashSet<String>()
        var delivered = 0
        while (passBudget.hasRemaining()) {
            // The lock is held for one item at a time and released in the finally block on every
            // exit (break, continue, return or exception), so clear and the purges can run between
            // items.
            drainMutex.lock()
            try {
                val entry = mutex.withLock {
                    store.readEntries().firstOrNull { it.id !in skipped }
                } ?: break
                if (activityCount.get() != generation) {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_drain_withdrawn")
                    return delivered
                }
                // Cancellation is rethrown so the coroutine still stops. Any other failure reading
                // the gate ends the pass and leaves the queue untouched.
                val active = try {
                    gate()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_gate_unreadable")
                    return delivered
                }
                if (!active) {
                    // With MDBList no longer the active connection, the whole queue is emptied,
                    // not just this entry; the logged count is how many entries were removed.
                    val dropped = mutex.withLock {
                        val count = store.readEntries().size
                        store.writeEntries(emptyList())
                        count
                    }
                    diagnostics.log(
                        LogCategory.CONNECTIONS,
                        "connections_mdblist_outbox_not_active_dropped",
                        "dropped=$dropped",
                    )
                    return delivered
                }
                when (capabilityState(entry.kind)) {
                    CapabilityState.UNREADABLE -> {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_capability_unreadable")
                        // A failed capability read counts against the pass budget and sets the
                        // entry aside without removing it.
                        passBudget.recordFailure()
                        skipped += entry.id
                        continue
                    }

                    CapabilityState.FORBIDDEN -> {
                        diagnostics.log(
                            LogCategory.CONNECTIONS,
                            "connections_mdblist_outbox_capability_off",
                            "kind=" + entry.kind.name,
                        )
                        // A switched-off capability removes the entry outright, with no failure
                        // recorded against the budget.
                        removeById(entry.id)
                        continue
                    }

                    CapabilityState.ALLOWED -> Unit
                }
                // Only scrobble stops carry a staleness; deliverWrite and recheckBeforeSend rely
                // on null for every other kind.
                val staleness: ScrobbleStaleness? = if (entry.kind != WriteKind.SCROBBLE_STOP) {
                    null
                } else {
                    val computed = stalenessOf(entry)
                    // DROP has to be handled here because decideScrobble rejects it with require.
                    if (computed == ScrobbleStaleness.DROP) {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_stale_pause_dropped")
                        removeById(entry.id)
                        continue
                    }
                    // A null decision means a feature switch could not be read. It is treated like
                    // an unreadable capability: a budget failure and a skip.
                    when (val decision = decideScrobble(computed, entry.progressPercent)) {
                        null -> {
                            diagnostics.log(
                                LogCategory.CONNECTIONS,
                                "connections_mdblist_outbox_capability_unreadable",
                            )
                            passBudget.recordFailure()
                            skipped += entry.id
                            continue
                        }

                        is ScrobbleDisabled -> {
                            diagnostics.log(
                                LogCategory.CONNECTIONS,
                                "connections_mdblist_outbox_scrobble_dropped_disabled",
                            )
                            removeById(entry.id)
                            continue
                        }

                        is ScrobbleAllowed -> decision.staleness
                    }
                }
                // Withdrawn, suspended, credential gone and deferred outcomes end the pass and
                // leave the entry queued. The remaining outcomes settle this entry and move on.
                when (val outcome = deliverWrite(entry, staleness, generation, passBudget)) {
                    DeliveryWithdrawn -> {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_drain_withdrawn")
                        return delivered
                    }

                    DeliveryBudgetSuspended -> {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_budget_suspended")
                        return delivered
                    }

                    DeliveryAccountMismatch -> {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_account_mismatch")
                        // A write for a different account than the current session is removed
                        // rather than retried.
                        removeById(entry.id)
                    }

                    DeliveryCredentialGone -> {
                        diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_credential_gone")
                        return delivered
                    }

                    DeliveryDeferred -> return delivered

                    DeliverySkipped -> {
                        // The entry stays queued but is set aside for the rest of this pass, and
                        // the failure counts against the budget.
                        passBudget.recordFailure()
                        skipped += entry.id
                    }

                    is DeliveryRejected -> {
                        // A rejection is a definite answer, so the failure streak resets. The
                        // entry is removed and counted as dropped, not delivered.
                        passBudget.consecutiveFailures = 0
                        mutex.withLock {
                            store.writeEntries(store.readEntries().filter { it.id != entry.id })
                            store.addDropped(1)
                        }
                    }

                    is DeliveryDone -> {
                        passBudget.consecutiveFailures = 0
                        // A remainder is the part of a show history write beyond its first 200
                        // episodes. It keeps the same id, so it replaces the entry in place and is
                        // picked up again next. For example, 450 episodes become a send of 200,
                        // then 200 more, then 50, and only that last send counts as delivered.
                        val remainder = outcome.remainder
                        if (remainder == null) {
                            removeById(entry.id)
                            delivered++
                            recordDelivered()
                        } else {
                            replaceWrite(remainder)
                        }
                    }

                    // Covers requests that could not be built and progress removals with nothing
                    // to send.
                    DeliveryUnaddressable -> removeById(entry.id)
                }
            } finally {
                drainMutex.unlock()
            }
        }
        // Reached once the loop ends by budget or by running out of entries. A non-null reason is
        // logged under a name made from its lowercased name.
        val reason = passBudget.exhaustionReason()
        if (reason != null) {
            diagnostics.log(
                LogCategory.CONNECTIONS,
                "connections_mdblist_outbox_budget_".concat(reason.name.lowercase(Locale.ROOT)),
            )
        }
        return delivered
    }

    private suspend fun recordDelivered() {
        try {
            // NonCancellable lets the stats update finish even if the draining coroutine is
            // cancelled right after a delivery. Other failures are only logged, so the pass
            // continues and the write is not sent again.
            withContext(NonCancellable) {
                onDelivered()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_delivered_count_failed")
        }
    }

    /**
     * Any failure other than cancellation becomes UNREADABLE, which the drain loop treats as retry
     * later rather than remove.
     */
    suspend fun capabilityState(kind: WriteKind): CapabilityState = try {
        if (kind.isAllowedBy(dispatcher)) {
            CapabilityState.ALLOWED
        } else {
            CapabilityState.FORBIDDEN
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CapabilityState.UNREADABLE
    }

    private suspend fun removeById(id: String) {
        mutex.withLock {
            // Read-modify-write under mutex so no enqueue or purge can interleave and lose an
            // entry.
            store.writeEntries(store.readEntries().filter { it.id != id })
        }
    }

    private suspend fun replaceWrite(write: MdbListQueuedWrite) {
        mutex.withLock {
            // Swaps the entry with the same id in place, which keeps its position at the front of
            // the queue.
            store.writeEntries(store.readEntries().map { if (it.id == write.id) write else it })
        }
    }

    /** A stop older than six hours is sent as a scrobble no more; past 80 percent it becomes a history add. */
    private fun stalenessOf(write: MdbListQueuedWrite): ScrobbleStaleness {
        // 21,600,000 ms is six hours, and an age of exactly six hours still counts as fresh. For
        // example, a stop 3 hours old is sent as a scrobble at any progress. At 7 hours old, 85%
        // becomes a history add and 50% is dropped; exactly 80.0 also qualifies.
        val age = clock() - write.enqueuedAtMillis
        return when {
            age <= 21_600_000L -> ScrobbleStaleness.SEND_AS_SCROBBLE
            write.progressPercent >= 80.0 -> ScrobbleStaleness.CONVERT_TO_HISTORY_ADD
            else -> ScrobbleStaleness.DROP
        }
    }

    /** Null when the feature switches could not be read. */
    private suspend fun decideScrobble(staleness: ScrobbleStaleness, progress: Double): ScrobbleDecision? {
        // Both switches are read before anything else, and a failure reading either one returns
        // null instead of a decision.
        val scrobbleOn = try {
            dispatcher.isPresent("scrobble_playback")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        val historyOn = try {
            dispatcher.isPresent("send_watched_changes")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        require(staleness != ScrobbleStaleness.DROP) {
            "the stale six-hour DROP is unconditional and must be applied by the caller before this is reached"
        }
        // The scrobble switch takes precedence and keeps the computed staleness. With scrobbling
        // off and history sync on, a stop at 80% or more becomes a history add even when fresh.
        // Otherwise the stop is disabled.
        return when {
            scrobbleOn -> ScrobbleAllowed(staleness)
            historyOn && progress >= 80.0 -> ScrobbleAllowed(ScrobbleStaleness.CONVERT_TO_HISTORY_ADD)
            else -> ScrobbleDisabled
        }
    }

    /**
     * Builds the request for write, waits on the pacer and checks the state again, then sends it
     * under the write's account and maps the nested result onto a DeliveryOutcome for the drain
     * loop.
     */
    private suspend fun deliverWrite(
        write: MdbListQueuedWrite,
        staleness: ScrobbleStaleness?,
        generation: Long,
        passBudget: RetryBudget,
    ): DeliveryOutcome {
        // Checked before building anything, so a suspended budget leaves the entry queued and
        // untouched.
        if (requestBudget.isSuspended()) return DeliveryBudgetSuspended
        // A progress removal needs no ids; its actual request is planned later, inside the account
        // session, from the playback entries fetched there.
        val request: OutboxRequest? = if (write.kind == WriteKind.PROGRESS_REMOVE) {
            ProgressRemoval
        } else {
            val target = write.target
            val ids = writeIdsFor(target)
            if (ids == null) {
                null
            } else {
                when (write.kind) {
                    // A stop converted to a history add is sent as a history write with a watched
                    // time, not as a scrobble.
                    WriteKind.SCROBBLE_STOP -> if (staleness == ScrobbleStaleness.CONVERT_TO_HISTORY_ADD) {
                        buildSyncBody(write, ids, false)
                    } else if (target.isEpisode) {
                        // An episode scrobble carries exactly one season and episode; zero or
                        // several refs leave the write unaddressable.
                        val ref = target.episodeRefs.singleOrNull()
                        if (ref == null) {
                            null
                        } else {
                            ScrobbleRequest(
                                MdbListScrobbleBodyDto(
                                    null,
                                    MdbListEpisodeTargetDto(ids, ref.season, ref.episode),
                                    write.progressPercent,
                                ),
                            )
                        }
                    } else {
                        ScrobbleRequest(
                            MdbListScrobbleBodyDto(MdbListMovieTargetDto(ids), null, write.progressPercent),
                        )
                    }

                    WriteKind.WATCHLIST_ADD, WriteKind.WATCHLIST_REMOVE -> {
                        val items = listOf(MdbListWatchlistItemDto(ids))
                        // Show targets go in the second slot of the body and all other targets in
                        // the first; the flag passed below selects removal rather than addition.
                        val body = if (target.isShow) {
                            MdbListWatchlistBodyDto(null, items)
                        } else {
                            MdbListWatchlistBodyDto(items, null)
                        }
                        WatchlistRequest(write.kind == WriteKind.WATCHLIST_REMOVE, body)
                    }

                    WriteKind.PROGRESS_REMOVE -> ProgressRemoval

                    // The first kind adds to history, the second removes from it.
                    else -> buildSyncBody(write, ids, write.kind.ordinal == 1)
                }
            }
        }
        // The caller removes an unaddressable write, so it is not retried.
        if (request == null) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_unaddressable")
            return DeliveryUnaddressable
        }
        var remainder: MdbListQueuedWrite? = null
        // The wait can take time, so withdrawal, budget suspension, the gate, the capability and
        // the scrobble decision are all checked again afterwards.
        pacer.await()
        if (activityCount.get() != generation) return DeliveryWithdrawn
        if (requestBudget.isSuspended()) return DeliveryBudgetSuspended
        if (!recheckBeforeSend(write, staleness)) return DeliveryWithdrawn
        // A request is charged to the pass budget only once every check has passed, right before
        // the call.
        passBudget.recordRequest()
        val result = session.runAsAccount(write.accountUserId) { token, scope ->
            when (request) {
                ProgressRemoval -> planProgressRemoval(write, token, scope)
                is ApiBody -> {
                    // The overflow is captured here so a successful send can hand the remainder
                    // back to the drain loop.
                    remainder = request.overflow
                    writeClient.send(scope, token, request)
                }
                else -> writeClient.send(scope, token, request)
            }
        }
        return when (result) {
            is SessionAccountMismatch -> DeliveryAccountMismatch
            is SessionRan -> when (val outcome = result.outcome) {
                is NoCredential, is CredentialRevoked -> DeliveryCredentialGone
                is CallSkipped -> DeliverySkipped
                is CallCompleted -> when (val dispatch = outcome.value as DispatchOutcome) {
                    DispatchWithdrawn -> DeliveryWithdrawn
                    DispatchSuspended -> DeliveryBudgetSuspended
                    // A planned progress removal that found nothing to send maps to unaddressable,
                    // so the entry is removed.
                    NothingToSend -> DeliveryUnaddressable
                    is Dispatched -> when (val written = dispatch.result) {
                        is WriteAccepted -> DeliveryDone(remainder)
                        is WriteRejected -> DeliveryRejected(written.reason)
                        WriteDeferred -> DeliveryDeferred
                    }
                }
            }
        }
    }

    /** Right before sending, the gate, the capability and the scrobble decision must all still hold. */
    private suspend fun recheckBeforeSend(write: MdbListQueuedWrite, staleness: ScrobbleStaleness?): Boolean {
        // Unlike at the top of the loop, a failed gate read here just returns false, and the send
        // is withdrawn.
        val active = try {
            gate()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (!active) return false
        if (capabilityState(write.kind) != CapabilityState.ALLOWED) return false
        if (write.kind != WriteKind.SCROBBLE_STOP) return true
        val current = stalenessOf(write)
        if (current == ScrobbleStaleness.DROP) return false
        val decision = decideScrobble(current, write.progressPercent)
        // The decision must still match the staleness the request was built with. If a stop
        // crossed the six-hour mark during the pacer wait, its scrobble body is stale and the send
        // is withdrawn.
        return decision is ScrobbleAllowed && decision.staleness == staleness
    }

    /** Maps a queued progress removal onto the playback entries MDBList currently holds. */
    private suspend fun planProgressRemoval(
        write: MdbListQueuedWrite,
        token: String,
        scope: WriteScope,
    ): CallResult {
        val resolver = listResolver
        // Without a resolver, nothing can be planned; NothingToSend makes the caller drop the
        // entry as unaddressable.
        if (resolver == null) {
            diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_removal_unplanned")
            return CallSuccess(NothingToSend)
        }
        val key = write.target.progressKey ?: return CallSuccess(NothingToSend)
        val playback = syncClient.call("connections_mdblist_playback_unavailable_") {
            syncClient.fetchPlayback(token)
        }
        // A failed or unavailable playback fetch is passed up as is instead of being turned into
        // NothingToSend.
        val entries = when (playback) {
            is CallSuccess -> playback.value
            is CallFailed -> return CallFailed
            is CallUnavailable -> return CallUnavailable
        }
        when (val plan = resolver.plan(key, write.watchedAtMillis, entries)) {
            is RemovalReady -> return scope.send { writeClient.removeProgress(token, plan) }

            NothingMapped -> {
                // The resolver's mark for this key is forgotten only if it is actually present.
                if (resolver.marks.contains(key)) {
                    resolver.forget(key)
                }
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_removal_nothing_mapped")
            }

            NewerActivity -> {
                resolver.forget(key)
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_removal_newer_activity")
            }

            AmbiguousMapping ->
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_removal_ambiguous")

            NotIdBacked ->
                diagnostics.log(LogCategory.CONNECTIONS, "connections_mdblist_outbox_removal_not_id_backed")
        }
        // Every plan other than RemovalReady ends here, so the queued removal is dropped after its
        // reason is logged.
        return CallSuccess(NothingToSend)
    }

    /**
     * Builds a history write. A show write carries at most 200 episodes; the rest stays queued as
     * a copy of [entry]. Null when an episode target has no episodes.
     */
    private fun buildSyncBody(
        entry: MdbListQueuedWrite,
        target: MdbListWriteIdsDto,
        isRemoval: Boolean,
    ): ApiBody? {
        // Removals carry no watched time; additions use the write's watchedAtMillis formatted as
        // ISO UTC.
        val watchedAt = if (isRemoval) null else IsoDateUtils.formatIsoUtc(entry.watchedAtMillis)
        if (!entry.target.isEpisode) {
            val body = MdbListSyncWatchedBodyDto(listOf(MdbListWriteMovieDto(target, watchedAt)), null)
            return ApiBody(isRemoval, body, null)
        }
        // Duplicate refs are removed first, so repeats do not take up room in the 200-episode
        // batch.
        val all = entry.target.episodeRefs.distinct()
        if (all.isEmpty()) return null
        val batch = all.take(200)
        val rest = all.drop(200)
        // Seasons come out in ascending order, and episodes ascend within each season. For
        // example, refs (2,1), (1,3) and (1,1) give season 1 with episodes 1 and 3, then season 2
        // with episode 1.
        val seasons = batch
            .groupBy { it.season }
            .toSortedMap()
            .map { (seasonNumber, episodes) ->
                MdbListWriteSeasonDto(
                    seasonNumber,
                    episodes.sortedBy { it.episode }.map {
                        MdbListWriteEpisodeDto(it.episode, watchedAt)
                    },
                )
            }
        val body = MdbListSyncWatchedBodyDto(null, listOf(MdbListWriteShowDto(target, seasons)))
        val overflow = if (rest.isNotEmpty()) {
            // The copy keeps the entry's id, so replaceWrite can put the leftover episodes in
            // place of the original entry.
            entry.copy(target = entry.target.copy(episodes = rest))
        } else {
            null
        }
        return ApiBody(isRemoval, body, overflow)
    }
}
