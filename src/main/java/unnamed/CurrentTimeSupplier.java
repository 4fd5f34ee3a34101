/*
 * Supplier whose invoke returns System.currentTimeMillis() as a boxed Long. CURRENT_TIME is the
 * shared instance, and its superclass gets a description of that method.
 */
package unnamed;

public final class CurrentTimeSupplier extends i30 implements Clock2 {
    public static final CurrentTimeSupplier CURRENT_TIME = new CurrentTimeSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
