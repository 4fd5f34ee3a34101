/*
 * Memoizing Supplier2: the wrapped supplier runs at most once, guarded by a lock with a double
 * check, and swapping in the shared sentinel marks the cached value as ready.
 */
package unnamed;

public final class Ar1 implements Supplier2
{
    public static final CursorRangeMapper SENTINEL;
    public final Object lock;
    public volatile Supplier2 supplier;
    public Object value;
    
    static {
        SENTINEL = new CursorRangeMapper(3);
    }
    
    public Ar1(final Supplier2 supplier) {
        this.lock = new Object();
        this.supplier = supplier;
    }
    
    @Override
    public final Object get() {
        final Supplier2 supplier = this.supplier;
        final CursorRangeMapper sentinel = Ar1.SENTINEL;
        // Fast path: once supplier is the sentinel, value is read without locking, relying on the
        // volatile write of supplier after value is set.
        if (supplier != sentinel) {
            synchronized (this.lock) {
                // Checked again under the lock so the delegate runs only once.
                if (this.supplier != sentinel) {
                    final Object value = this.value = this.supplier.get();
                    // Swapping in the sentinel drops the delegate and tells every later caller
                    // that value is final.
                    this.supplier = sentinel;
                    return value;
                }
            }
        }
        return this.value;
    }
    
    @Override
    public final String toString() {
        final Object supplier = this.supplier;
        return new StringBuilder("Suppliers.memoize(")
                .append(supplier == Ar1.SENTINEL ? "<supplier that returned " + this.value + ">" : supplier)
                .append(")").toString();
    }
}
