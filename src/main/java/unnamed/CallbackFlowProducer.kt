/*
 * Channel-flow builder for callback-style producers: once the producer block returns, it requires
 * the channel to be closed for sending and fails otherwise.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

class CallbackFlowProducer<T>(
  private val block: suspend ProducerScope<T>.() -> Unit,
  context: CoroutineContext,
  capacity: Int,
  onBufferOverflow: BufferOverflow,
) : ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {
  override suspend fun collectTo(scope: ProducerScope<T>) {
    super.collectTo(scope)
    // check throws IllegalStateException with this message when the block returned while the
    // channel could still accept sends.
    check(scope.channel.isClosedForSend) {
      "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
        "See callbackFlow API documentation for the details."
    }
  }

  /**
   * Fusing with a new context or buffer setting must build this subclass again, or the closing
   * check would be lost.
   */
  override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
    CallbackFlowProducer(block, context, capacity, onBufferOverflow)
}
