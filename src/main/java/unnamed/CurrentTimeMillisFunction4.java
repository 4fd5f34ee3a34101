/*
 * Wraps System.currentTimeMillis as one shared, no-argument function reference. Each invoke reads
 * the wall clock again and returns the milliseconds boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction4 extends FunctionReference implements Clock2 {
    public static final CurrentTimeMillisFunction4 INSTANCE = new CurrentTimeMillisFunction4(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction4(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
