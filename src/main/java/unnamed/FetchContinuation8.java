/*
 * Resume state for a suspending loadPlaylistData: u stores the incoming result, sets bit 31 of
 * label and re-enters loadPlaylistData with a null first argument and this object.
 */
package unnamed;

// Continuation state for LiveTvViewModel.loadPlaylistData
public final class FetchContinuation8 extends wD {
    public Object result;
    public int label;
    public final LiveTvViewModel viewModel;

    public FetchContinuation8(LiveTvViewModel viewModel, wD completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.loadPlaylistData(null, this);
    }
}
