/*
 * Moves a SeekContext to an item index by animation. If the target already lies between position()
 * and limit(), seekBy goes straight to a settle animation over the known distance. Otherwise it
 * loops, animating signed steps toward the target. Each step's SeekStepHandler shares running,
 * counter, previous and the animation box with the loop. A SeekOverflow carries the remaining
 * distance and animation record into the catch block, which animates the final settle and then
 * applies start and offset to the item state.
 */
package unnamed

object SeekSupport {
    const val MAX_STEP = 1500f
    const val MIN_STEP = 2500f
    const val STEP_THRESHOLD = 50f

    suspend fun seekBy(context: SeekContext, start: Int, offset: Int, direction: Int, density: eL) {
        if (start < 0) DebugLog.fail("Index should be non-negative")
        try {
            // All three constants go through density.v. minStep, built from 2500, is the full step
            // used per iteration; maxStep is only passed on to SeekStepHandler.
            val minStep = density.v(MIN_STEP)
            val maxStep = density.v(MAX_STEP)
            val threshold = density.v(STEP_THRESHOLD)
            val running = BooleanBox(0)
            running.value = true
            val animation = ObjectBox(0)
            animation.value = AnimationStates.create(0.0f)
            // Target already in range: skip the stepping and settle on it directly
            if (isInRange(context, start)) {
                val distance = StringBuilders.offsetOf(context, start)
                throw SeekOverflow(distance, animation.value as AnimationRecord)
            }
            // Direction is fixed once, from the position at the start, and each step's sign
            // follows it.
            val forward = start > context.position()
            val counter = MutableInt(0)
            counter.value = 1
            // Repeats until running is cleared, which SeekStepHandler can do since it holds that
            // box, or until the snapshot has no items.
            while (running.value && (context.state as ItemState).snapshot().count > 0) {
                val distance = StringBuilders.offsetOf(context, start) + offset
                // With minStep 2500 and threshold 50: a distance of 800 gives a step of 800, a
                // distance of 20 gives 50, and a distance of 4000 gives a full 2500. Each is
                // signed by direction.
                val step = if (Math.abs(distance) < minStep) {
                    val m = Math.max(Math.abs(distance.toFloat()), threshold)
                    if (!forward) -m else m
                } else {
                    if (forward) minStep else -minStep
                }
                val next = AnimationStates.copyWith(animation.value as AnimationRecord, 0.0f)
                animation.value = next
                val previous = FloatBox()
                val current = animation.value as AnimationRecord
                // nonZero is true when the record's velocity, mapped through its converter, is not
                // zero; it is passed as sequential.
                val nonZero =
                    ((current.converter.toValue as ValueMapper).invoke(current.velocityData) as Number).toFloat() != 0.0f
                AnimationRunner.animateTo(
                    next,
                    step,
                    sequential = nonZero,
                    block = SeekStepHandler(
                        context, start, step, previous, running, forward, maxStep, counter, direction, offset, animation,
                    ),
                )
                counter.value++
            }
        } catch (e: SeekOverflow) {
            // The settle reuses the overflowed record, reset to 0, and animates over distance plus
            // offset. Only after that does applySeek pin start and offset on the item state.
            val settled = AnimationStates.copyWith(e.animation, 0.0f)
            val target = (e.distance + offset).toFloat()
            val previous = FloatBox()
            val nonZero =
                ((settled.converter.toValue as ValueMapper).invoke(settled.velocityData) as Number).toFloat() != 0.0f
            AnimationRunner.animateTo(
                settled,
                target,
                sequential = nonZero,
                block = SettleStepHandler(target, previous, context, 1),
            )
            (context.state as ItemState).applySeek(start, offset)
        }
    }

    /**
     * Going forward, the context is past the target when its position exceeds index, or equals
     * index with a current scroll offset above offset. Going backward flips both comparisons. E.g.
     * forward, position 5, index 5, current offset 30 against offset 20 gives true.
     */
    fun isBeyond(forward: Boolean, context: SeekContext, index: Int, offset: Int): Boolean {
        return if (forward) {
            context.position() > index ||
                context.position() == index && (context.state as ItemState).scrollPosition.offset.current() > offset
        } else {
            context.position() < index ||
                context.position() == index && (context.state as ItemState).scrollPosition.offset.current() < offset
        }
    }

    /**
     * Both ends are inclusive: with position 3 and limit 7, indexes 3 through 7 count as in range.
     */
    fun isInRange(context: SeekContext, index: Int): Boolean {
        val first = context.position()
        return index <= context.limit() && first <= index
    }
}
