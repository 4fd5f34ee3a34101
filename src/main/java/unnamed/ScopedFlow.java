/*
 * Flow that wraps each collector in a FlowWrapper carrying tag and replay, then collects upstream
 * into it, passing suspension through and otherwise returning NW1.a.
 */
package unnamed;

public final class ScopedFlow implements ZY {

    public final ZY upstream;
    public final String tag;
    public final boolean replay;

    public ScopedFlow(ZY upstream, String tag, boolean replay) {
        this.upstream = upstream;
        this.tag = tag;
        this.replay = replay;
    }

    @Override
    public final Object b(SuspendInvoker collector, uD continuation) {

        FlowWrapper wrapper = new FlowWrapper(collector, tag, replay);
        Object result = upstream.b(wrapper, continuation);

        if (result == uE.COROUTINE_SUSPENDED) {
            return result;
        }

        return NW1.a;
    }
}
