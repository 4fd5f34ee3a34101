/*
 * Continuation for AddonHost.dispatch. On resumption it records the result, sets label's top bit
 * and calls dispatch again with itself.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class SuspendingContinuation6 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final AddonHost owner;

    public SuspendingContinuation6(AddonHost owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.dispatch(null, null, this);
    }
}
