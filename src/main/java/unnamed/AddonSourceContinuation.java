/*
 * Resume state for a suspending AddonHost.resolve call: invokeSuspend stores the delivered result,
 * sets label's sign bit, and re-enters resolve with null arguments and this object, whose fields
 * carry state across suspensions.
 */
package unnamed;

import com.dordavan.source.addon.AddonHost;

public final class AddonSourceContinuation extends ContinuationImpl2 {
    public AddonHost host;
    public String cachedKey;
    public MediaKind kind;
    public Object result;
    public int label;
    public final AddonHost addonSource;

    public AddonSourceContinuation(AddonHost addonHost, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.addonSource = addonHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.addonSource.resolve(null, null, this);
    }
}
