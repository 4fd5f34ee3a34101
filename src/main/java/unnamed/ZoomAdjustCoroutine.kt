/*
 * Animates a scale whose magnitude exceeds 1 with the zoom state's fling spec and returns what the
 * value holder holds afterwards. The value and accumulated holders are shared with the StateLambda
 * that the animation receives.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun zoomAdjustCoroutine(scale: Float, zoomState: ZoomState, styles: ContentStyles): Float {
    // The negated comparison also returns NaN unchanged, as well as values such as 0.5 or -1.
    if (!(Math.abs(scale) > 1.0f)) {
        return scale
    }
    val value = FloatHolder()
    value.value = scale
    val accumulated = FloatHolder()
    val controller = CoroutineLauncher.create(scale, 28)
    try {
        val spec = zoomState.flingSpec
        val block = StateLambda(accumulated, styles, value, zoomState, 2)
        val current = controller.valueState.getValue()
        val vector = controller.vector
        CatalogRefresher.animate(controller, FlingAnimation(spec, current, vector), Long.MIN_VALUE, block)
    } catch (e: CancellationException) {
        // On cancellation, the value is read back from the controller's current vector, so the
        // partial position is returned instead of the exception.
        value.value = ((controller.converter.fromVector as Function1<Any?, Any?>).invoke(controller.vector) as Number).toFloat()
    }
    return value.value
}
