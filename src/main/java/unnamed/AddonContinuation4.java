/*
 * Resumption frame for AddonHost.load: invokeSuspend stores the resumed value in result, sets the
 * sign bit of resultIndex, then calls load again with a null first argument and this frame.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class AddonContinuation4 extends ContinuationImpl2 {
    public Object result;
    public int resultIndex;
    public final AddonHost owner;

    public AddonContinuation4(AddonHost addonHost, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = addonHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
