/*
 * Wraps the response value in a Duration2 and passes it, with the stored context, to the block.
 */
package unnamed

class SubscribeSource(
    private val block: suspend (CoroutineScopeHolder, Duration2) -> Unit,
    private val context: CoroutineScopeHolder,
    private val response: WrappedResponse,
) {
    suspend operator fun invoke() {
            val source = Duration2(response.value)
            block(context, source)
        }
}
