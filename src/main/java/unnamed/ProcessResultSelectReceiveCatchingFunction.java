/*
 * Singleton function reference that converts the outcome handed to it for a receive-catching
 * select on Channel2: the CLOSED token becomes a ClosedCause carrying the channel's close cause,
 * any other value passes through unchanged, and either result is wrapped in a ValueWrapper. The
 * second argument is not used.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultSelectReceiveCatchingFunction extends FunctionReferenceBase implements TriFunction {
    /**
     * Arity 3 matches invoke3; the strings give the target method name and its JVM signature.
     */
    public static final ProcessResultSelectReceiveCatchingFunction INSTANCE = new ProcessResultSelectReceiveCatchingFunction(3, Channel2.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public ProcessResultSelectReceiveCatchingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke3(Object receiver, Object resValue, Object procRes) {
        Channel2 channel = (Channel2) receiver;
        AtomicLongFieldUpdater updater = Channel2.COUNTER_UPDATER;
        channel.getClass();
        Object result = procRes;
        // A closed channel yields a closed result that carries the close cause.
        if (procRes == ChannelTokens.CLOSED) {
            Throwable th = channel.getCloseCause();
            result = new ClosedCause(th);
        }
        return new ValueWrapper(result);
    }
}
