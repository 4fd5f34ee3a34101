/*
 * Builds a MediaItem from the launch arguments and resolves its stream options. It then selects
 * one, reports an option change when one was current, starts playback and finally puts the options
 * list into the UI state. Labels mark the resumption points: 0 before resolving, 1 after resolve,
 * 2 after onOptionChanged and 3 after play. payload is reused, holding the item through label 2
 * and the options list at label 3.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.feature.player.shared.PlayerLaunchArgs

/**
 * Resolves playback streams for a [PlayerLaunchArgs] instance.
 */
class StreamResolveTask(
    continuation: Continuation?,
    @JvmField val controller: PlaybackViewModel,
    @JvmField val launchArgs: PlayerLaunchArgs
) : SuspendLambda(2, continuation), Function2 {

    /**
     * Saved before onOptionChanged so label 2 continues with the same options, option, position
     * and buffer. streams and selectedOption are cleared again before play.
     */
    @JvmField var streams: List<*>? = null
    @JvmField var selectedOption: StreamOption? = null
    @JvmField var resumePosition: Long = 0L
    @JvmField var bufferSize: Long = 0L

    override fun invoke(o: Any?, o1: Any?): Any? =
        (create(o1 as Continuation?, o as CoroutineScope) as StreamResolveTask).invokeSuspend(Unit.INSTANCE)

    override fun create(d: Continuation?, u: Any?): Continuation =
        StreamResolveTask(d, controller, launchArgs).also { it.payload = u }

    @JvmField var label = 0
    /**
     * Holds whatever the current label needs: the MediaItem for labels 1 and 2, and the options
     * list for label 3. create stores its second argument here first.
     */
    @JvmField var payload: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        val done: Any = Unit.INSTANCE
        val w = controller
        val u: List<*>
        if (state == 3) {
            u = payload as List<*>
            ResultKt.throwOnFailure(o)
        } else {
            val item: MediaItem
            val option: StreamOption
            val position: Long
            val buffer: Long
            val options: List<*>
            if (state == 2) {
                buffer = bufferSize
                position = resumePosition
                option = selectedOption!!
                options = streams!!
                item = payload as MediaItem
                ResultKt.throwOnFailure(o)
            } else {
                val outcome: Any?
                if (state == 1) {
                    item = payload as MediaItem
                    // A failure from resolve, whether thrown directly or delivered on resumption,
                    // becomes a failure value instead of ending the task.
                    outcome = try {
                        ResultKt.throwOnFailure(o)
                        o as List<*>
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                } else if (state == 0) {
                    ResultKt.throwOnFailure(o)
                    val args = launchArgs
                    val tag = SourceTag(args.sourceType, args.sourceId)
                    item = MediaItem(args.mediaId, args.title, args.kind, sourceTag = tag)
                    outcome = try {
                        val resolver = w.streamResolver
                        payload = item
                        label = 1
                        val resolved = resolver.resolve(item, this)
                        if (resolved === suspended) {
                            return suspended
                        }
                        resolved as List<*>
                    } catch (e: Throwable) {
                        ResultKt.createFailure(e)
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failed lookup counts as an empty list.
                options = (if (outcome is ResultFailure) EmptyList.INSTANCE else outcome) as List<*>
                // With no options the task ends without selecting, playing or touching the UI
                // state.
                if (options.isEmpty()) {
                    return done
                }
                // One option is picked by CollectionsKt.selectWith using a comparator chained over
                // three selectors.
                option = CollectionsKt.selectWith(
                    options,
                    Comparisons.compareBy(SelectorLambda(11), SelectorLambda(12), SelectorLambda(13))
                ) as StreamOption
                // Read before selectOption is called, so onOptionChanged receives the option that
                // was current before this selection. When it is null, no report is made.
                val current = w.currentOption
                // Example: a stored start position of -500 is raised to 0, while 12000 stays
                // 12000.
                position = RuntimeFunctions.coerceAtLeast(
                    ((w.preferences.startPosition.state as MutableStateFlow).value as Number).toLong(),
                    0L
                )
                w.selectOption(option, position)
                // The buffer size is read after selectOption has run.
                buffer = w.bufferSize
                if (current != null) {
                    payload = item
                    streams = options
                    selectedOption = option
                    resumePosition = position
                    bufferSize = buffer
                    label = 2
                    if (w.playbackTracker.onOptionChanged(item, current, this) === suspended) {
                        return suspended
                    }
                }
            }
            // The options list goes into payload before play so that label 3 can still read it as
            // u.
            u = options
            payload = options
            streams = null
            selectedOption = null
            label = 3
            if (PlaybackViewModel.play(this.controller, item, option, position, buffer, false, this) === suspended) {
                return suspended
            }
        }
        // The UI state is updated by compare-and-set, retrying with a fresh value whenever another
        // writer changes it between read and write. The copy receives the options list u.
        val uiState = w.uiState
        var value: Any?
        do {
            value = uiState.value
        } while (!uiState.compareAndSet(
                value,
                PlayerUiState.copyWith(
                    value as PlayerUiState, null, null, null, null, null, null, null, null, null, false, false, 0L, 0L,
                    null, null, null, null, false, null, null, null, null, false, false, u, null, null, null, 502530047
                )
            )
        )
        return done
    }
}
