/*
 * Continuation for a suspending AddonHost.execute call, with fields execute can use to keep values
 * across a suspension. invokeSuspend records the resumed result, sets the sign bit of label to
 * mark a resumption, and calls execute again with this object.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class SuspendCall2 extends ContinuationImpl2 {
    public Integer boxedFirst;
    public Integer boxedSecond;
    public AddonHost caller;
    public AddonStep nextStep;
    public final AddonHost host;
    public int label;
    public Object result;

    public SuspendCall2(AddonHost addonHost, ContinuationImpl2 complaintState) {
        super(complaintState);
        this.host = addonHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.host.execute(null, this);
    }
}
