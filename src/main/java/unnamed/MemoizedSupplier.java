/*
 * Supplier wrapper that calls its delegate once, on the first get, and returns that stored value
 * afterwards. It uses double-checked locking on a private lock.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public final transient Object lock = new Object();
    public transient volatile boolean initialized;
    public transient Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            Object lockObject = this.lock;
            synchronized (lockObject) {
                // Checked again under the lock, so threads that waited for it do not call the
                // delegate a second time.
                if (!this.initialized) {
                    Object t = this.delegate.get();
                    this.value = t;
                    // The volatile flag is written after value, so a thread that reads it as true
                    // outside the lock also sees the stored value.
                    this.initialized = true;
                    return t;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Suppliers.memoize(");
        Object shown;
        // Before the first get the delegate itself is shown; after it, the stored value is shown.
        if (this.initialized) {
            StringBuilder inner = new StringBuilder();
            inner.append("<supplier that returned ");
            inner.append(this.value);
            inner.append('>');
            shown = inner.toString();
        } else {
            shown = this.delegate;
        }

        builder.append(shown);
        builder.append(')');
        return builder.toString();
    }

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }
}
