// Stand-in for kotlin.coroutines.CombinedContext under the renamed context names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context that kotlin-stdlib or kotlinx-coroutines made (a combined context, the empty one),
 * seen under the renamed context type {@link kE} that the Java code declares. Every operation is
 * the wrapped context's own.
 */
public final class CoroutineContextView implements kE {
    public final CoroutineContext delegate;

    private CoroutineContextView(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    /** The context itself when it has the renamed type already, else a view of it. */
    public static kE of(CoroutineContext context) {
        if (context == null || context instanceof kE) {
            return (kE) context;
        }
        return new CoroutineContextView(context);
    }

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return of(delegate.minusKey(key));
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        CoroutineContext other = context instanceof CoroutineContextView ? ((CoroutineContextView) context).delegate : context;
        return of(delegate.plus(other));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof CoroutineContextView) {
            return delegate.equals(((CoroutineContextView) other).delegate);
        }
        return delegate.equals(other);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
