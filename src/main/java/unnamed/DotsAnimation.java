/*
 * Runs as a coroutine that resets the dot count to 1 and, only when both flags are true, loops
 * forever: it waits STEP_MILLIS, then advances the count. The label field marks that the first
 * delay has started, so a resumed call enters case 1 and takes the step there instead of repeating
 * the setup.
 */
package unnamed;

/**
 * Effect of the licence screen: while "still trying" shows and animations are on, steps the count
 * of visible dots 1, 2, 3, 1, ... every {@link #STEP_MILLIS}; otherwise holds it at 1.
 */
public final class DotsAnimation extends SuspendLambda implements Function2 {
    public static final long STEP_MILLIS = 450L;

    public final boolean showDots;
    public final boolean animationsEnabled;
    public final IntState dotCount;
    private int label;

    public DotsAnimation(boolean showDots, boolean animationsEnabled, IntState dotCount, Continuation continuation) {
        super(2, continuation);
        this.showDots = showDots;
        this.animationsEnabled = animationsEnabled;
        this.dotCount = dotCount;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        // Each launch gets a fresh instance with label 0, so it starts from the reset.
        return new DotsAnimation(this.showDots, this.animationsEnabled, this.dotCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DotsAnimation) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                this.dotCount.setIntValue(1);
                if (!this.showDots || !this.animationsEnabled) {
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                // The count goes up by one and wraps: 1 becomes 2, 2 becomes 3, and 3 % 3 + 1
                // gives 1.
                this.dotCount.setIntValue(this.dotCount.getIntValue() % 3 + 1);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs until the effect is cancelled, which happens when either key changes.
        while (true) {
            // Label is set before suspending, so the resume after the delay enters case 1.
            this.label = 1;
            if (DelayKt.delay(STEP_MILLIS, this) == suspended) {
                return suspended;
            }
            this.dotCount.setIntValue(this.dotCount.getIntValue() % 3 + 1);
        }
    }
}
