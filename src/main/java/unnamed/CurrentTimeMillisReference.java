/*
 * Exposes System.currentTimeMillis as a no-argument Clock2: invoke reads the wall clock on each
 * call and returns the milliseconds boxed as a Long. CURRENT_TIME and INSTANCE hold the same
 * object.
 */
package unnamed;

public final class CurrentTimeMillisReference extends i30 implements Clock2 {
    public static final CurrentTimeMillisReference CURRENT_TIME = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    public static final CurrentTimeMillisReference INSTANCE = CURRENT_TIME;

    public CurrentTimeMillisReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Clock2
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
