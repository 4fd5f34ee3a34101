/*
 * Coroutine body that resets two states when the settings state says initial setup is not
 * complete: status becomes Idle and mode becomes Default. invoke builds a fresh copy bound to the
 * given continuation through create and runs it at once with Unit.
 */
package unnamed;

public final class InitialStateEffect extends SuspendLambda implements Function2 {
    public final MutableIntState $settings$delegate;
    public final MutableIntState $statusState$delegate;
    public final MutableIntState $modeState$delegate;

    public InitialStateEffect(MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, Continuation continuation) {
        super(2, continuation);
        this.$settings$delegate = mutableIntState;
        this.$statusState$delegate = mutableIntState2;
        this.$modeState$delegate = mutableIntState3;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        InitialStateEffect effect = (InitialStateEffect) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend gives back; the body has no suspension point,
        // so it has already finished by then.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new InitialStateEffect(this.$settings$delegate, this.$statusState$delegate, this.$modeState$delegate, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultUtils.throwOnFailure(result);
        MutableIntState mutableIntState = this.$settings$delegate;
        if (!GuideComposablesKt.isInitialSetupComplete(mutableIntState)) {
            this.$statusState$delegate.setValue(UpdateStatus.Idle);
            this.$modeState$delegate.setValue(RenameMode.Default);
        }
        return Unit.INSTANCE;
    }
}
