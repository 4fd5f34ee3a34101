/*
 * Singleton no-argument function that returns System.currentTimeMillis boxed as a Long, with its
 * reflection metadata (owner class, name, JVM signature) kept in the i30 base.
 */
package unnamed;

public final class CurrentTimeMillisFunction7 extends i30 implements Clock2 {
    public static final CurrentTimeMillisFunction7 INSTANCE;

    static {
        // Arity 0 matches the zero-argument invoke below.
        CurrentTimeMillisFunction7 currentTimeMillisFunction7 = new CurrentTimeMillisFunction7(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
        INSTANCE = currentTimeMillisFunction7;
    }

    public CurrentTimeMillisFunction7(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
