package unnamed;

/**
 * The settings screen's status line effect (LaunchedEffect keyed on the message): a message such
 * as "Home cache cleared" stays for {@link #SHOWN_MILLIS} and is then cleared; a new message
 * restarts the wait. How long the message stays is not shown by any caller: 3 s is this file's
 * choice.
 */
public final class ClearStatusEffect extends Or1 implements Z20 {
    public static final long SHOWN_MILLIS = 3000L;

    public final MutableValue statusMessage;
    public int label;

    public ClearStatusEffect(MutableValue statusMessage, uD completion) {
        super(2, completion);
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((ClearStatusEffect) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new ClearStatusEffect(statusMessage, completion);
    }

    @Override
    public final Object u(Object result) {
        if (label == 0) {
            bj0.A(result);
            if (statusMessage.getValue() == null) {
                return NW1.a;
            }
            label = 1;
            Object delayed = DelayKt.delay(SHOWN_MILLIS, this);
            if (delayed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return delayed;
            }
        } else if (label == 1) {
            bj0.A(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        statusMessage.setValue(null);
        return NW1.a;
    }
}
