/*
 * Coroutine body that, when $clearOnDestroy is set, clears the seek state held by a
 * PlaybackViewModel. It cancels and drops the view model's seek job, then cancels the pending seek
 * coalescing and clears the remaining seek state. invoke builds a fresh copy through create and
 * runs its body at once.
 */
package unnamed;

public final class PlayerHostCleanup extends LambdaImpl implements Function2 {
    public final boolean $clearOnDestroy;
    public final PlaybackViewModel $playerHost;

    public PlayerHostCleanup(boolean z, PlaybackViewModel playbackViewModel, Continuation continuation) {
        super(2, continuation);
        this.$clearOnDestroy = z;
        this.$playerHost = playbackViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for each call so the captured flag and view model are bound to
        // the given continuation. Its body is run directly with Unit, and invoke returns Unit.
        PlayerHostCleanup cleanup = (PlayerHostCleanup) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        cleanup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PlayerHostCleanup(this.$clearOnDestroy, this.$playerHost, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // When the flag is false, nothing is touched and Unit is returned.
        if (this.$clearOnDestroy) {
            PlaybackViewModel viewModel = this.$playerHost;
            Job seekJob = viewModel.seekJob;
            if (seekJob != null) {
                // The reference is cleared after cancel, and also when it was already null, so
                // later code sees no seek job in either case.
                seekJob.cancel(null);
            }
            viewModel.seekJob = null;
            viewModel.cancelSeekCoalesce();
            viewModel.clearSeekState();
        }
        return Unit.INSTANCE;
    }
}
