/*
 * Moves an animated float toward a target value in steps and drives the fling controller's offset
 * with each change. It loops until a wait reports nothing further to do. The current value lives
 * in currentState and is replaced with a copy after each step. animationState decides whether the
 * whole gap is applied at once.
 */
package unnamed

class SliderAnimationStep(
    private val targetValue: FloatHolder,
    private val currentState: ConnectionState,
    private val animationState: ConnectionState,
    private val threshold: Float,
    private val controller: FlingController,
    private val stepSize: Float,
    private val dispatcher: SettleDispatcher,
) {
    suspend fun settle(frameValue: ScrollController) {
        // The flag starts true so the loop runs at least once. Each pass clears it, and a new pass
        // happens only when waitAndCheck or the ActionLambda2 callback sets it again.
        val changedFlag = SuspendOwner(0)
        changedFlag.value = true

        while (changedFlag.value) {
            changedFlag.value = false

            // Diferencia entre el valor objetivo y el valor actual
            val f = targetValue.value - (currentState.value as AnimatedFloat).state.value
            val c = (animationState.value as MouseWheelScrollDelta).shouldApplyImmediately
            // When the gap is under threshold, or the delta asks for immediate use, the whole gap
            // is applied and a wait of 50 decides whether to loop.
            if (c || kotlin.math.abs(f) < threshold) {
                controller.transformOffset(frameValue, f)
                changedFlag.value = controller.waitAndCheck(animationState, targetValue, dispatcher, currentState, 50L)
            } else {
                // Otherwise one threshold-sized step is taken toward the target: target 10,
                // current 0 and threshold 2 give a step of 2 and a new current of 2.
                val f1 = kotlin.math.sign(f) * threshold
                controller.transformOffset(frameValue, f1)

                val l1 = currentState.value as AnimatedFloat
                val jc = ComposableLambdas.copyWithValue(l1, l1.state.value + f1)

                currentState.value = jc

                // The tween length is the remaining gap divided by stepSize, capped at 100. With
                // stepSize 0.5, a gap of 8 gives 16.
                val i = MediaUtils.roundFloatToInt(kotlin.math.abs(targetValue.value - jc.state.value) / stepSize)
                val i1 = if (i > 100) 100 else i

                val l2 = currentState.value as AnimatedFloat
                val l3 = targetValue.value
                val w1 = ActionLambda2(controller, animationState, targetValue, dispatcher, changedFlag, 2)
                val n = FloatHolder()
                n.value = l2.state.value


                DelayHelper.animateTo(l2, l3, CoroutineUtils.tweenSpec(i1, 0, Easings.defaultEasing, 2), true, StateLambda(n, controller, frameValue, w1, 10))

                if (!changedFlag.value) {
                    // If the animation did not set the flag, the wait uses what is left of 50,
                    // which is 34 in the example above.
                    val o2 = controller.waitAndCheck(animationState, targetValue, dispatcher, currentState, 50L - i1)
                    changedFlag.value = o2
                }
            }
        }
    }
}
