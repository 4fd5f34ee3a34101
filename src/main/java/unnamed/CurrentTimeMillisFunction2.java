/*
 * Wraps System.currentTimeMillis as a zero-argument function reference; invoking the shared
 * CURRENT_TIME_MILLIS instance returns the current wall-clock time in milliseconds, boxed as a
 * Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction2 extends FunctionReference implements ActionCallback {
    public static final CurrentTimeMillisFunction2 CURRENT_TIME_MILLIS =
            new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
