package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

/**
 * Publishes a source through the handler registered for its target platform.
 * Nothing in the build calls [publish]: the catalog work mirrors the sources through [CatalogMirror].
 */
class PublishWorkflow(
    private val registry: PublishRegistry,
    private val stateDao: StateDao,
    private val preflight: PublishPreflight,
    private val publisher: SyncEngine,
    private val publishSignal: KeyedMutex,
) {

    /**
     * One permit, so preflight and publishing for every source run one at a time; withMutex shares
     * this permit.
     */
    private val mutex = Semaphore(1)

    // Dedup set — only touched inside the dedup mutex, no additional locking needed
    private val dedupMutex = Mutex()
    private val inFlight = HashSet<String>()

    suspend fun publishVia(
        source: SourceInstance,
        targetPlatform: BuiltinInstance,
        platformPublisher: PlatformPublisher,
        items: Set<String>,
    ): PublishOutcome {
        val outcome = platformPublisher.runSnapshot(source, targetPlatform, items)
        // Only SourceParams goes on to publishing; any other snapshot outcome is returned
        // unchanged.
        if (outcome !is PublishPlatformOutcome.SourceParams) return outcome

        // Publish under the source's key; the key's result decides what is reported
        val signalGate = publishSignal.withKey(source.providerId, source.instanceId) {
            publisher.publish(source, targetPlatform, outcome)
        }
        return when (signalGate) {
            KeyedMutexResult.SkipResult -> PublishOutcome.SkippedOutcome(outcome.key, outcome.value)
            KeyedMutexResult.ProceedResult -> outcome
            is KeyedMutexResult.FailedResult -> PublishOutcome.FailedOutcome(signalGate.reason, signalGate.detail)
        }
    }

    suspend fun publish(
        source: SourceInstance,
        targetPlatform: BuiltinInstance,
        items: Set<String>,
        afterMutexRelease: suspend () -> Unit,
    ): PublishOutcome {
        val mode = targetPlatform.mode()
        val platformPublisher = registry[mode] ?: return PublishOutcome.NoRegistryOutcome(targetPlatform.mode())
        // For providerId "p1" and instanceId "7", the key is "p1/7".
        val key = "${source.providerId}/${source.instanceId}"
        // add returns false when the key is already in flight, so a second concurrent call for the
        // same source returns before the try and leaves the first caller's entry in place.
        val dedupAdded = dedupMutex.withLock { inFlight.add(key) }
        if (!dedupAdded) return PublishOutcome.DuplicateOutcome
        try {
            // Stored state dedup (second guard after inFlight).
            val existing = stateDao.findState(source.providerId, source.instanceId)
            if (existing?.publishedAt != null) return PublishOutcome.DuplicateOutcome

            val result: PublishOutcome = mutex.withPermit {
                val preflightOutcome = preflight.check(source)
                when (preflightOutcome) {
                    is PreflightOutcome.InsufficientDiskResult -> PublishOutcome.InsufficientStorage(preflightOutcome.reason)
                    is PreflightOutcome.PreflightFailure -> PublishOutcome.PreflightFailedOutcome(preflightOutcome.reason)
                    PreflightOutcome.PreflightPassed -> publishVia(source, targetPlatform, platformPublisher, items)
                }
            }
            // Runs once the permit has been released.
            afterMutexRelease()
            return result
        } finally {
            // Runs on every return or exception after the add, so the key never stays blocked.
            dedupMutex.withLock { inFlight.remove(key) }
        }
    }

    /**
     * Semaphore is not reentrant, so a block here must not call publish.
     */
    suspend fun <T> withMutex(block: suspend () -> T): T = mutex.withPermit { block() }
}
