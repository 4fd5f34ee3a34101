/*
 * Singleton function reference that passes a receive result through unchanged. When the result is
 * the CLOSED marker, it throws the channel's receiveException instead.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultSelectReceiveFunction extends FunctionReference implements Function3 {
    public static final ProcessResultSelectReceiveFunction INSTANCE = new ProcessResultSelectReceiveFunction(3, Channel2.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke3(Object channel, Object selectResult, Object result) {
        try {
            Channel2 channel2 = (Channel2) channel;
            AtomicLongFieldUpdater updater = Channel2.stateUpdater;
            // A null channel fails here with NullPointerException before the marker is tested.
            channel2.getClass();
            if (result != ChannelMarkers.CLOSED) {
                return result;
            }
            throw channel2.receiveException();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public ProcessResultSelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
