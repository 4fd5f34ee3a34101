/*
 * Runs as a hand-written coroutine state machine. g makes a fresh instance through s and starts it
 * at label 0; u then loops, waiting one second and taking one off the shared remaining value, and
 * returns once that value is zero or below.
 */
package unnamed;

/**
 * The sign-in screen's countdown (AuthScreens.showCountdown's LaunchedEffect, keyed on the code):
 * once a second the seconds left on the device code go down by one, until none are left.
 */
public final class PollCountdownEffect extends Or1 implements Z20 {
    public final DeviceCode deviceCode;
    public final OG0 remaining;
    /**
     * 0 before the first run and 1 while waiting in delay; u rejects any other value.
     */
    public int label;

    public PollCountdownEffect(DeviceCode deviceCode, OG0 remaining, uD completion) {
        super(2, completion);
        this.deviceCode = deviceCode;
        this.remaining = remaining;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((PollCountdownEffect) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new PollCountdownEffect(deviceCode, remaining, completion);
    }

    @Override
    public final Object u(Object result) {
        if (label == 0) {
            bj0.A(result);
        } else if (label == 1) {
            bj0.A(result);
            // Resuming after a suspended delay, so the decrement that the loop skipped when it
            // returned early happens here.
            remaining.setValue(((Number) remaining.getValue()).intValue() - 1);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A value already at zero or below ends at once with no delay; starting at 3 gives three
        // delays and ends at 0.
        while (((Number) remaining.getValue()).intValue() > 0) {
            label = 1;
            Object delayed = DelayKt.delay(1000L, this);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed;
            }
            // delay finished without suspending, so count down here.
            remaining.setValue(((Number) remaining.getValue()).intValue() - 1);
        }
        return NW1.a;
    }
}
