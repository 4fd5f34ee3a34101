package unnamed

/**
 * Sink that forwards each event to the sink of the binding resolved by [source], if there is one.
 */
public class SuspendChainStep(public val source: BindingResolver) : ScrobbleSink {
    /**
     * The binding is looked up again on every call, so each event goes to whichever binding
     * resolves at that moment. With no binding, the event is dropped.
     */
    override public suspend fun chainCollect(event: PendingPlayback) {
        source.findBindingForRoute()?.watchEvents?.chainCollect(event)
    }

    override public suspend fun chainEmit(event: PendingPlayback) {
        source.findBindingForRoute()?.watchEvents?.chainEmit(event)
    }

    override public suspend fun chainReduce(event: PendingPlayback) {
        source.findBindingForRoute()?.watchEvents?.chainReduce(event)
    }

    override public suspend fun chainFilter(event: PendingPlayback) {
        source.findBindingForRoute()?.watchEvents?.chainFilter(event)
    }

    override public suspend fun chainTake(event: PendingPlayback) {
        source.findBindingForRoute()?.watchEvents?.chainTake(event)
    }
}
