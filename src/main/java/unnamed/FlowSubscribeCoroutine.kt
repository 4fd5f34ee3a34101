/*
 * Collects the state stream into the given engine through a forwarding collector.
 */
package unnamed

class FlowSubscribeCoroutine(
    private val source: StateStream,
) {
    suspend operator fun invoke(input: FetchEngine) {
        (source as StateStreamImpl).collectInto(ForwardingCollector(input, 1))
    }
}
