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
        // The call's result is discarded and COROUTINE_SUSPENDED is always returned, so
        // continuePlayback alone drives the resume.
        PlaybackViewModel.continuePlayback(this.player, this);
        return uE.COROUTINE_SUSPENDED;
    }
}
