/*
 * Continuation frame for a suspending AddonHost.process call, keeping two arguments, a MediaKind
 * and a state label between resumptions.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class ResumableContinuation3 extends ContinuationImpl2 {
    public Object firstArg;
    public Object secondArg;
    public MediaKind savedState;
    public Object result;
    public int label;
    public final AddonHost owner;

    public ResumableContinuation3(AddonHost addonHost, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = addonHost;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the label's sign bit before re-entering process with
        // null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
