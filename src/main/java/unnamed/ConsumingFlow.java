/*
 * Flow adapter whose collection launches a ChannelLoadContinuation over this flow and the
 * collector via CoroutineUtils.r. f builds a copy with new context, capacity and overflow policy,
 * keeping source and the inherited o.
 */
package unnamed;

public final class ConsumingFlow extends AbstractFlowAdapter {
    public final LambdaImpl source;

    public ConsumingFlow(a30 source, ZY upstream, CoroutineContext2 context, int capacity, ExecutionPolicy onBufferOverflow) {
        super(capacity, onBufferOverflow, context, upstream);
        this.source = (LambdaImpl) source;
    }

    @Override
    public final Ws f(CoroutineContext2 ctx, int cap, ExecutionPolicy onBufferOverflow) {
        return new ConsumingFlow((a30) source, o, ctx, cap, onBufferOverflow);
    }

    @Override
    public final Object i(SuspendInvoker scope, uD continuation) {
        Object result = CoroutineUtils.r(new ChannelLoadContinuation(this, scope, null), continuation);
        // The suspension marker is passed straight up; any other finish becomes NW1.a.
        if (result == uE.COROUTINE_SUSPENDED) {
            return result;
        }
        return NW1.a;
    }
}
