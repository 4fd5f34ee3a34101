/*
 * Forwards each emitted value to the sink of the delegate, cast to RetryEngine. The kind fixed at
 * construction decides what a null becomes.
 */
package unnamed

class DelegatingSuspendAction(
    private val delegate: fetchEngine,
    private val kind: Int,
) : ValueCollector {

    override suspend fun emit(o: Any?) {
        when (this.kind) {
            // Kind 0 passes the value unchanged, so a null reaches the sink as null.
            0 -> {
                (this.delegate as RetryEngine).sink.send(o)
            }
            // Kind 1 and every other kind send NullSurrogate.value in place of null, so emit(null)
            // with kind 2 sends the surrogate.
            1 -> {
                val retryEngine = this.delegate as RetryEngine
                retryEngine.sink.send(o ?: NullSurrogate.value)
            }
            else -> {
                val retryEngine = this.delegate as RetryEngine
                retryEngine.sink.send(o ?: NullSurrogate.value)
            }
        }
    }
}
