/*
 * Singleton Clock2 whose get boxes System.currentTimeMillis into a Long on every call.
 */
package unnamed;

/** Reference to System.currentTimeMillis(). */
public final class CurrentTimeMillis extends FunctionReferenceImpl implements Clock2 {

    /**
     * Describes a zero-argument reference to System.currentTimeMillis, where "()J" is the JVM
     * descriptor for a method returning long.
     */
    public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
