/*
 * Hands gestureState and the offset to CommonUtils.processOffset and returns its result.
 */
package unnamed

internal suspend fun ScaledRenderFunction.delayFor(offset: PackedOffset): Any? {
    val state = this.gestureState
    return CommonUtils.processOffset(state, offset)
}
