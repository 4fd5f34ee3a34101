/*
 * Exposes System.currentTimeMillis as a zero-arity function object. The shared INSTANCE hands
 * owner, name and descriptor to i30, and a() returns the current time boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction6 extends i30 implements U20 {
    public static final CurrentTimeMillisFunction6 INSTANCE = new CurrentTimeMillisFunction6(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction6(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
