/*
 * Builds handler objects, mostly from the listener, and runs the pipeline once with them and a
 * fresh value holder.
 */
package unnamed

class BuildPipeline(
    private val pipeline: VV0,
    private val emitter: PlaybackListener,
) {
    suspend operator fun invoke() {
        val r1 = StreamSink0(emitter, 0)
        val r2 = StreamUrlResolver(emitter, 0)
        val r3 = StreamUrlResolver(emitter, 1)
        val r4 = DispatchFunction2(5, emitter)
        val r5 = SwitchLambda(4, r1)
        val r6 = CallbackAction(11, r2)
        val r7 = RetryFlowContinuation(15)
        // Arguments are positional, so reordering them changes which slot each handler fills.
        BackgroundModifier.runPipeline(pipeline, PlaybackEvents(
            r7,
            LongValueHolder(),
            null,
            r5,
            r4,
            r3,
            r6,
            null,
        ))
    }
}
