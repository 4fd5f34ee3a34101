/*
 * Measuring passes the incoming constraints to resolveSize through a one-slot flow, then places
 * the child at its own measured size. resolveSize suspends until that flow supplies limits its
 * filter accepts. It then turns each side into a pixel dimension or an undefined one, so it can
 * finish only after a measure pass has run.
 */
package unnamed

class ConflatedReplayStream :
    MeasureInterceptor,
    SizeSource {
    /**
     * One slot that drops the oldest value, so a newer measure pass replaces limits nobody has
     * read yet.
     */
    private val signalFlow = DelayKt.bufferedFlow(1, onBufferOverflow = ExecutionPolicy.DROP_OLDEST)

    override fun measure(
        scope: LayoutScope,
        child: ChildLayout,
        constraints: Long,
    ): MeasureOutcome {
        // Publishes the incoming limits so that resolveSize can pick them up.
        this.signalFlow.offer(LayoutLimits(constraints))

        val placeable = child.measureChild(constraints)
        val width = placeable.width
        val height = placeable.height
        val placement = PlacementBlock(placeable, 1)

        return scope.placeLayout(width, height, emptyMap(), placement)
    }

    override suspend fun resolveSize(): TargetSize {
        // Suspends until a limits value accepted by LimitsFilter arrives.
        val value = CoroutineLauncher.firstWhere(this.signalFlow, LimitsFilter(2, null)).value
        val dispatcher = CompositionUtils.mainDispatcher

        // Int.MAX_VALUE marks an unbounded side.
        val maxWidth = LayoutLimits.widthOf(value)
        // Example: a max width of 300 gives PixelDimension(300), while an unbounded width gives
        // UndefinedDimension.
        val width =
            if (maxWidth != Int.MAX_VALUE) {
                OuroborosState.validate(maxWidth)
                PixelDimension(maxWidth)
            } else {
                UndefinedDimension
            }

        val maxHeight = LayoutLimits.heightOf(value)
        val height =
            if (maxHeight != Int.MAX_VALUE) {
                OuroborosState.validate(maxHeight)
                PixelDimension(maxHeight)
            } else {
                UndefinedDimension
            }

        return TargetSize(width, height)
    }
}
