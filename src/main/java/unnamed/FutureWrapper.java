/*
 * Exposes a ListenerRegistry through the vm0 future interface, forwarding listeners, cancel, get
 * and isDone to it. The constructor registers a LambdaDispatcher holding this wrapper with the
 * FutureSource.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureWrapper implements vm0 {
    public final ListenerRegistry future;

    public FutureWrapper(FutureSource futureSource) {
        ListenerRegistry listenerRegistry;
        // The registry is assigned before register runs, so a callback invoked during registration
        // already sees a non-null future.
        this.future = listenerRegistry = new ListenerRegistry();
        futureSource.register(new LambdaDispatcher(23, this));
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return this.future.cancel(mayInterrupt);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Reads the registry state directly: it counts as cancelled when that state is a
        // CancelState.
        return this.future.state instanceof CancelState;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }
}
