/*
 * Holds the suspended state of AddonContinuation.execute: slots L$0 to L$4 keep locals across
 * suspension, and u stores the resumed result, sets the top bit of label to mark a resumption, and
 * re-enters execute with this object.
 */
package unnamed;

import com.dordavan.source.addon.internal.AddonContinuation;

/** Continuation state for {@link AddonContinuation#execute}. */
public final class AddonContinuation2 extends wD {
    public Object L$0, L$1, L$2, L$3;
    public AddonHandle L$4;
    public Object result;
    public int label;
    public final AddonContinuation this$0;

    public AddonContinuation2(AddonContinuation addonContinuation, wD continuation) {
        super(continuation);
        this.this$0 = addonContinuation;
    }

    @Override public final Object u(Object result) {
        this.result = result; this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, this);
    }
}
