/*
 * Holds the addon loader's suspended state. Resuming stores the result, sets the sign bit of label
 * and calls load again with this frame, so the step number and the resume marker share one int.
 */
package unnamed;

public final class AddonContinuation extends ContinuationImpl2 {
    public final com.dordavan.source.addon.internal.AddonLoader addon;
    public com.dordavan.source.addon.internal.AddonLoader session;
    public int label;
    public ContinuationState5 store;
    public Object result;

    public AddonContinuation(com.dordavan.source.addon.internal.AddonLoader addon, ContinuationImpl2 continuation) {
        super( continuation);
        this.addon = addon;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.addon.load( this );
    }
}
