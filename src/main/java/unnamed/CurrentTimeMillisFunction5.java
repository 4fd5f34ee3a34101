/*
 * Singleton zero-argument function that returns the current wall-clock time in milliseconds, boxed
 * as a Long, on every invoke.
 */
package unnamed;

public final class CurrentTimeMillisFunction5 extends MethodReferenceBase implements Clock2 {

    public static final CurrentTimeMillisFunction5 INSTANCE = new CurrentTimeMillisFunction5(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction5(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
