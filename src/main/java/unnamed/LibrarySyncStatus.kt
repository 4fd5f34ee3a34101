package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * The steps of the first-run gate's library build watch (LibrarySyncViewModel.syncCatalog): each
 * source's mirror, index and update states combine into a TaskState, the per-source states and the
 * crash breaker's paused sources into one state for the whole build, which the gate waits on until
 * it is terminal. The classes keep the compiled lambdas' names and argument lists that the view
 * model's call sites use (arity, completion, variant); only the variants those sites use exist.
 */

/** A build problem that the gate reports for one source. */
data class SyncItem(
    /** The source the problem is about. */
    val source: SourceKey3,
    /** What went wrong, for the dialog. */
    val state: TaskState,
)

/**
 * One source's build state from its mirror state (a [SessionInfo]), its index state and its update
 * state: ready once the mirror can be browsed, failed when the last build failed ([Queued]) or the
 * source can't be mirrored, otherwise pending. The index and update states take part so that the
 * combination re-runs as the build moves; the outcome is read from the mirror state.
 */
@Suppress("UNUSED_PARAMETER")
class MirrorStatusCombiner(
    arity: Int,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (Any?, Any?, Any?) -> TaskState {
    override suspend fun invoke(mirror: Any?, indexState: Any?, updateState: Any?): TaskState {
        val info = mirror as? SessionInfo ?: return TaskState.Pending
        return when {
            !info.isManaged() || info.isReady() -> TaskState.Ready
            info == Queued || !info.isValid() -> TaskState.Failed
            else -> TaskState.Pending
        }
    }
}

/**
 * The whole build's state from the per-source states (a list in the order of [keys]) and the set
 * of sources the crash breaker paused: pending while a source that isn't paused is still building,
 * then ready when at least one source is ready, crash-paused when every source that isn't ready
 * was paused, failed otherwise.
 */
@Suppress("UNUSED_PARAMETER")
class CatalogProgressMapper(
    variant: Int,
    completion: Continuation<*>?,
    private val keys: List<SourceKey3>,
) : suspend (Any?, Any?) -> TaskState {
    override suspend fun invoke(statuses: Any?, paused: Any?): TaskState {
        val states = (statuses as? List<*>).orEmpty()
        val pausedKeys = (paused as? Set<*>).orEmpty()
        var anyReady = false
        var anyPending = false
        var anyFailed = false
        for ((index, state) in states.withIndex()) {
            val isPaused = keys.getOrNull(index) in pausedKeys
            when {
                state == TaskState.Ready -> anyReady = true
                isPaused || state == TaskState.CrashPaused -> Unit
                state == TaskState.Failed -> anyFailed = true
                else -> anyPending = true
            }
        }
        return when {
            anyPending -> TaskState.Pending
            anyReady -> TaskState.Ready
            anyFailed || states.isEmpty() -> TaskState.Failed
            else -> TaskState.CrashPaused
        }
    }
}

/** True for a state the build stays in: ready, failed or crash-paused. */
@Suppress("UNUSED_PARAMETER")
class TerminalStatePredicate(
    arity: Int,
    completion: Continuation<*>?,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean {
        return state == TaskState.Ready || state == TaskState.Failed || state == TaskState.CrashPaused
    }
}

/**
 * The build states of [upstream], each passed on once while it lasts (repeats are dropped).
 * [tag] is the compiled flow's variant; the gate uses 5.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class TaggedFlow(
    @JvmField val tag: Int,
    private val upstream: Flow<*>,
) : AbstractFlow<TaskState>() {
    override suspend fun collectSafely(collector: FlowCollector<TaskState>) {
        upstream.distinctUntilChanged().collect { value ->
            if (value is TaskState) collector.emit(value)
        }
    }
}

/**
 * The latest values of [first] and [second] combined by [transform], as kotlinx's `combine`; the
 * name is the compiled combining flow's, as the view model calls it.
 */
fun <A, B, R> FrameDispatcher(first: Flow<A>, second: Flow<B>, transform: suspend (A, B) -> R): Flow<R> {
    return combine(first, second, transform)
}
