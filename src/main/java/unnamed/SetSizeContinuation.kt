/*
 * Packs the raw bits of width into the high 32 bits of a Long and height into the low 32 bits,
 * then sizes bar to that value.
 */
package unnamed

class SetSizeContinuation(private val bar: ResizableNode, private val width: Float, private val height: Float) {
    suspend fun invoke(scope: CoroutineScope) {
        sizeTo(bar.sizeState, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}
