/*
 * Stores the arguments of one CommonKt.PlayerControls call and replays that call with a fresh
 * Composer when invoked.
 */
package unnamed;

public final class RecomposeWrapper implements Function2 {
    public final Function0 $onNext;
    public final Function0 $onPlayPause;
    public final Function0 $onPrevious;
    public final Function1 $onSeek;
    public final Function1 $onSelectTrack;
    public final Function0 $onSkip;
    public final Function2 $viewModel;
    public final Function0 $state;
    public final ProgrammeStatus $status;
    public final Modifier $modifier;
    /**
     * The changed mask from the original call.
     */
    public final int $changed;

    /**
     * The parameter order differs from the field order, but invoke passes the fields in the order
     * PlayerControls expects.
     */
    public RecomposeWrapper(ProgrammeStatus programmeStatus, Function0 lambdaDispatcher2, Function1 function1, Function2 function2, Function0 lambdaDispatcher22, Function0 lambdaDispatcher23, Function0 lambdaDispatcher24, Function0 lambdaDispatcher25, Function1 function12, Modifier modifier, int n) {
        this.$status = programmeStatus;
        this.$state = lambdaDispatcher2;
        this.$onSeek = function1;
        this.$viewModel = function2;
        this.$onPlayPause = lambdaDispatcher22;
        this.$onNext = lambdaDispatcher23;
        this.$onPrevious = lambdaDispatcher24;
        this.$onSkip = lambdaDispatcher25;
        this.$onSelectTrack = function12;
        this.$modifier = modifier;
        this.$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // Sets bit 0 of the saved mask, the bit that the skip test in MediaCarousel requires to be
        // clear, before passing it through updateChangedFlags.
        int n = RecomposeFlags.updateChangedFlags(this.$changed | 1);
        CommonKt.PlayerControls(this.$status, this.$state, this.$onSeek, this.$viewModel, this.$onPlayPause, this.$onNext, this.$onPrevious, this.$onSkip, this.$onSelectTrack, this.$modifier, composer, n);
        return Unit.INSTANCE;
    }
}
