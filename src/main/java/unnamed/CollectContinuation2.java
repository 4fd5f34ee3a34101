/*
 * Holds the suspended state of LiveGuideViewModel.requestSourceSwitch. u stores the resumed value
 * in result, sets the top bit of label, and calls requestSourceSwitch again with this object as
 * its continuation.
 */
package unnamed;

public final class CollectContinuation2 extends wD {
    public Object result;
    public int label;
    public ChannelKey collector;
    public LiveGuideViewModel flow;
    public final LiveGuideViewModel owner;

    public CollectContinuation2(LiveGuideViewModel owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestSourceSwitch(null, null, null, this);
    }
}
