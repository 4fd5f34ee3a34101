package unnamed;

/**
 * Two-argument function object for integer max, with a single shared INSTANCE.
 */
public final class MaxIntFunction extends i30 implements Z20 {
    public static final MaxIntFunction INSTANCE = new MaxIntFunction(2, au0.class, "max", "max(II)I", 1);

    public MaxIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object first, Object second) {
        // Non-Integer numbers are truncated by intValue first; max(2.9, 1) yields 2.
        return Integer.valueOf(Math.max(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
