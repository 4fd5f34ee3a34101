package unnamed;

public final class PlayerContinuation extends ContinuationImpl2 {
    public Object result;
    public int resumeLabel;
    public final PlaybackViewModel player;

    public PlayerContinuation(PlaybackViewModel playbackViewModel, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.player = playbackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        // The call's result is returned as is, so COROUTINE_SUSPENDED is passed on
        // only when continuePlayback actually suspends.
        return PlaybackViewModel.continuePlayback(this.player, this);
    }
}
