package unnamed;

/**
 * Effect of the licence screen: while an activation runs, sets "still trying" once it has taken
 * longer than {@link #STILL_TRYING_AFTER_MILLIS}; when no activation runs, clears it.
 */
public final class StillTryingTimer extends SuspendLambda implements Function2 {
    /** How long an activation may run before the button says it is still trying. */
    public static final long STILL_TRYING_AFTER_MILLIS = 8000L;

    public final boolean activating;
    public final MutableState stillTrying;
    private int label;

    public StillTryingTimer(boolean activating, MutableState stillTrying, Continuation continuation) {
        super(2, continuation);
        this.activating = activating;
        this.stillTrying = stillTrying;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new StillTryingTimer(this.activating, this.stillTrying, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StillTryingTimer) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                if (!this.activating) {
                    this.stillTrying.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (DelayKt.delay(STILL_TRYING_AFTER_MILLIS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.stillTrying.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
