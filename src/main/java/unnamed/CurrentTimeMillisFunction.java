/*
 * Supplies the wall-clock time in milliseconds as a boxed Long through one shared instance.
 */
package unnamed;

/** Function reference: () -> System.currentTimeMillis() as Long. */
public final class CurrentTimeMillisFunction extends i30 implements Clock2 {
    /**
     * The arguments describe the target to the base class: no parameters, owner System, and a JVM
     * descriptor returning long.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class receiver, String name, String signature, int flags) {
        super(arity, receiver, name, signature, flags);
    }

    @Override
    public final Object compute() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
