/*
 * A one-argument function whose variant picks between two paths. Variant 0 turns a Jh1 into a k01
 * carrying a newly taken id and the delegate. Any other value converts a nanosecond Number to
 * milliseconds and hands it to the delegate.
 */
package unnamed;

public final class TimestampFunction implements V20 {
    public final int variant;
    public final V20 delegate;

    public TimestampFunction(int variant, V20 delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Jh1 idSet = (Jh1) obj;
                    long id;
                    // Takes the next id under the shared lock.
                    synchronized (Mh1.c) {
                        // The read and the increment sit in one block, so concurrent calls through
                        // here never share an id.
                        id = Mh1.e;
                        Mh1.e = 1 + id;
                    }
                    V20 delegate = this.delegate;
                    return new k01(id, idSet, delegate);
                }
            default:
                {
                    // Nanoseconds to milliseconds.
                    Long millis = ((Number) obj).longValue() / 1000000L;
                    // Integer division truncates, so 2,999,999 ns gives 2 ms.
                    return this.delegate.invoke(millis);
                }
        }
    }
}
