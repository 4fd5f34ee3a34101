/*
 * Continuation object for AddonHost.resolveAddon: when resumed it keeps the result, sets the top
 * bit of label to mark the call as a resumption, and re-enters resolveAddon with itself.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class FlowContinuation6 extends Continuation2 {
    public Object result;
    public final AddonHost this$0;
    public Function1 P$0;
    public int label;

    public FlowContinuation6(AddonHost addonHost, Continuation2 continuation) {
        super(continuation);
        this.this$0 = addonHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AddonHost.resolveAddon(this.this$0, null, this);
    }
}
