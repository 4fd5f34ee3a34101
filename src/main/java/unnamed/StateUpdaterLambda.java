package unnamed;

/**
 * The update flow's "Check again in Ns" countdown, run as an effect keyed on the controller and its
 * check cooldown: while the controller's FlowUi holds a cooldown end (checkCooldownUntil, on the
 * controller's clock), it sets the remembered counter to the whole seconds left, once a second,
 * and to 0 when the cooldown is over or there is none.
 */
public final class StateUpdaterLambda extends Or1 implements Z20 {
    public final OG0 controllerState;
    public final pP0 secondsLeft;
    public int label;

    public StateUpdaterLambda(uD completion, OG0 controllerState, pP0 secondsLeft) {
        super(2, completion);
        this.controllerState = controllerState;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((StateUpdaterLambda) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new StateUpdaterLambda(completion, controllerState, secondsLeft);
    }

    @Override
    public final Object u(Object result) {
        if (label == 0 || label == 1) {
            bj0.A(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            long remainingMs = remainingMs();
            if (remainingMs <= 0) {
                secondsLeft.l(0);
                return NW1.a;
            }
            secondsLeft.l((int) ((remainingMs + 999) / 1000));
            label = 1;
            Object delayed = DelayKt.delay(Math.min(1000L, remainingMs), this);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed;
            }
        }
    }

    /** Milliseconds until the current controller's cooldown ends; 0 without a controller or cooldown. */
    private long remainingMs() {
        UpdateInstallController controller = (UpdateInstallController) controllerState.getValue();
        if (controller == null) {
            return 0;
        }
        Long cooldownUntil = ((FlowUi) controller.state.getValue()).checkCooldownUntil;
        if (cooldownUntil == null) {
            return 0;
        }
        return cooldownUntil - ((Number) controller.clock.invoke()).longValue();
    }
}
