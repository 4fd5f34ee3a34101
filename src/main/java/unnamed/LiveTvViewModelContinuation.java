/*
 * Holds the state of a suspended LiveTvViewModel.loadEpgWindow call. invokeSuspend stores the
 * delivered result, sets the top bit of resultFlags, and calls the static loadEpgWindow again with
 * target, three nulls and this object.
 */
package unnamed;

/**
 * Continuation state for a suspending call to {@link LiveTvViewModel#loadEpgWindow}.
 */
public final class LiveTvViewModelContinuation extends Continuation2 {

    public final LiveTvViewModel target;
    public PendingLoad caller;
    public LiveTvViewModel state;
    public Object input;
    public int resultFlags;

    public LiveTvViewModelContinuation(LiveTvViewModel target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        input = result;
        // Only the sign bit is added; lower bits of resultFlags are unchanged.
        resultFlags |= Integer.MIN_VALUE;
        return LiveTvViewModel.loadEpgWindow(target, null, null, null, this);
    }
}
