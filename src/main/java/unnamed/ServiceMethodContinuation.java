/*
 * Resumption state for awaitSourceStability: u stores the result, sets the sign bit of label and
 * re-enters that method with this object, so the method can tell a resumption from a fresh call.
 */
package unnamed;

public final class ServiceMethodContinuation extends wD {
    public PlaybackViewModel L$0;
    public Object result;
    public int label;
    public final PlaybackViewModel this$0;

    public ServiceMethodContinuation(PlaybackViewModel viewModel, wD completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PlaybackViewModel.awaitSourceStability(this.this$0, this);
    }
}
