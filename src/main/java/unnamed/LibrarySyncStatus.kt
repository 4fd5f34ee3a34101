package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/*
 * The steps of the first-run gate's library build watch (LibrarySyncViewModel.syncCatalog): each
 * source's mirror, index and update states combine into its mirror state, the sources' states and
 * the crash breaker's paused sources into one TaskState for the whole build, which the gate waits
 * on until it is terminal. The classes keep the compiled lambdas' names and argument lists that
 * the view model's call sites use (arity, completion, variant); only the variants those sites use
 * exist.
 */

/** A build problem that the gate reports for one source. */
data class SyncItem(
    /** The source the problem is about. */
    val source: SourceKey3,
    /** What went wrong, for the dialog. */
    val state: TaskState,
)

/**
 * One source's build state as a triple ([EntryKey2]) of its mirror state (a [SessionInfo]:
 * [ReadySession], [BuildingState], [Queued], [InvalidConfiguration] or [UnmanagedMarker]), its
 * index state and its update state, as the combining group's variant 1 collects them. The index
 * and update states take part so that the combination runs again as the build moves.
 */
@Suppress("UNUSED_PARAMETER")
class MirrorStatusCombiner(
    arity: Int,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (Any?, Any?, Any?) -> EntryKey2 {
    override suspend fun invoke(mirror: Any?, indexState: Any?, updateState: Any?): EntryKey2 {
        return EntryKey2(mirror, indexState, updateState)
    }
}

/**
 * The whole build's state from the sources' states (a list of [MirrorStatusCombiner]'s triples in
 * the order of [keys], each read for its mirror state) and the
 * set of sources the crash breaker paused, by the same rule as the mirror-state stage of the
 * app's flows: any ready source makes the build ready; a source still building, or one that
 * neither failed nor can't be mirrored, keeps it pending; otherwise it is crash-paused when every
 * source is paused and failed when not.
 */
@Suppress("UNUSED_PARAMETER")
class CatalogProgressMapper(
    variant: Int,
    completion: Continuation<*>?,
    private val keys: List<SourceKey3>,
) : suspend (Any?, Any?) -> TaskState {
    override suspend fun invoke(states: Any?, paused: Any?): TaskState {
        val verdicts = (states as? List<*>).orEmpty().map { (it as? EntryKey2)?.first as? SessionInfo ?: BuildingState.INSTANCE }
        val pausedKeys = (paused as? Set<*>).orEmpty()
        val flags = keys.map { it in pausedKeys }
        return when {
            verdicts.any { it.isReady() || it == UnmanagedMarker.INSTANCE } -> TaskState.Ready
            verdicts.any { it is BuildingState } -> TaskState.Pending
            verdicts.isEmpty() || verdicts.any { it !is Queued && it !is InvalidConfiguration } -> TaskState.Pending
            flags.size == verdicts.size && flags.all { it } -> TaskState.CrashPaused
            else -> TaskState.Failed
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
 * The values of [delegate] through one of the compiled flow's lanes. Lane 5 (the gate's build
 * watch) passes each value on once while it lasts, dropping repeats; the other lanes are not
 * written yet and fail when collected.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class TaggedFlow<T>(
    @JvmField val lane: Int,
    private val delegate: Flow<T>,
) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) {
        when (lane) {
            5 -> collector.emitAll(delegate.distinctUntilChanged())
            else -> throw UnsupportedOperationException("TaggedFlow lane $lane is not written")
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
