/*
 * Holds the paused state of the view model's cached-EPG check, so that hasCachedEpg can pick up
 * again where it stopped.
 */
package unnamed;

public final class ContinuationWithState extends ContinuationImpl2 {
    public GuideRow row;
    public Object result;
    public int label;
    public final LiveGuideViewModel viewModel;

    public ContinuationWithState(LiveGuideViewModel liveGuideViewModel, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.viewModel = liveGuideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entering hasCachedEpg with this same object, which carries
        // label, row and the delivered result.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasCachedEpg(this);
    }
}
