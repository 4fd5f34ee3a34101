package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// PublishWorkflow's model: what a publish reports, and the per-source key it publishes under.

/** What PublishWorkflow.publish reports for one source. */
sealed interface PublishOutcome {
    /** The source's key was already taken, so its publish was skipped; [key] and [value] as staged. */
    data class SkippedOutcome(val key: String, val value: Any?) : PublishOutcome

    /** Publishing under the source's key failed. */
    data class FailedOutcome(val reason: String, val detail: String?) : PublishOutcome

    /** No publisher is registered for the provider's publication [mode]. */
    data class NoRegistryOutcome(val mode: SnapshotMode) : PublishOutcome

    /** The source is already being published. */
    object DuplicateOutcome : PublishOutcome

    /** The disk has no room for a second copy of the source's catalog. */
    data class InsufficientStorage(val reason: String) : PublishOutcome

    /** The preflight could not tell whether there is room. */
    data class PreflightFailedOutcome(val reason: String) : PublishOutcome
}

/** What a platform's publisher reports once it has taken the source's snapshot. */
sealed class PublishPlatformOutcome : PublishOutcome {
    /** The snapshot is staged and goes on to publishing: [key] names it, [value] is what was staged. */
    data class SourceParams(val key: String, val value: Any?) : PublishPlatformOutcome()
}

/** Takes a source's snapshot for one publication mode (PublishWorkflow's registry holds one per mode). */
interface PlatformPublisher {
    suspend fun runSnapshot(source: SourceInstance, targetPlatform: BuiltinInstance, items: Set<String>): PublishOutcome
}

/** The publishers by the publication mode they serve (binding 50 builds it). */
typealias PublishRegistry = Map<SnapshotMode, PlatformPublisher>

/** What a block run under a source's key decided. */
sealed interface KeyedMutexResult {
    /** The key was held by another publish: nothing was done. */
    object SkipResult : KeyedMutexResult

    /** The block ran and its work stands. */
    object ProceedResult : KeyedMutexResult

    /** The block ran and failed. */
    data class FailedResult(val reason: String, val detail: String?) : KeyedMutexResult
}

/**
 * One lock per source (binding 70): a block runs under a source's key only when no other block
 * holds it, and the last result of each source is published in [signals], which the catalog
 * repository watches.
 */
class KeyedMutex {
    private val locks = HashMap<SourceKey3, Mutex>()
    private val guard = Mutex()
    private val results = MutableStateFlow<Map<SourceKey3, KeyedMutexResult>>(emptyMap())

    /** Each source's last result under its key. */
    val signals: StateFlow<Map<SourceKey3, KeyedMutexResult>> = results.asStateFlow()

    /** Runs [block] under the source's key; [KeyedMutexResult.SkipResult] when the key is held. */
    suspend fun withKey(providerId: String, instanceId: String, block: suspend () -> KeyedMutexResult): KeyedMutexResult {
        val key = SourceKey3(providerId, instanceId)
        val lock = guard.withLock { locks.getOrPut(key) { Mutex() } }
        if (!lock.tryLock()) return KeyedMutexResult.SkipResult
        try {
            val result = block()
            results.update { it + (key to result) }
            return result
        } finally {
            lock.unlock()
        }
    }
}
