/*
 * Animates a float from zero to the target with the given animation, reporting through a
 * FloatAnimationCallback built from spec and the event.
 */
package unnamed

class FloatAnimationCollector(
    private val target: Float,
    private val animation: Ic,
    private val spec: FloatHolder,
) {
    suspend fun collect(event: FloatUnaryOperator) {
        DelayHelper.animate(
            0f,
            target,
            animation,
            FloatAnimationCallback(spec, 8, event),
            4,
        )
    }
}
