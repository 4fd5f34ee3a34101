/*
 * A two-argument suspend block tied to an AnimationHost. g creates a fresh copy through s, stores
 * the scope argument in flow and runs u. u passes that scope to l62.a0 together with a new
 * FloatAnimationContinuation for the owner.
 */
package unnamed;

public final class FetchFlowSuspend extends Or1 implements Z20 {

    public Object flow;
    public final AnimationHost owner;

    public FetchFlowSuspend(AnimationHost owner, uD completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((FetchFlowSuspend) s((uD) completion, (tE) scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object value) {
        // Each invocation gets its own instance, so the stored flow is never shared between calls.
        FetchFlowSuspend fetchFlowSuspend = new FetchFlowSuspend(this.owner, completion);
        fetchFlowSuspend.flow = value;
        return fetchFlowSuspend;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        return l62.a0((tE) this.flow, null, null, new FloatAnimationContinuation(this.owner, null), 3);
    }
}
