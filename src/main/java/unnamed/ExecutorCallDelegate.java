/*
 * Decorates a Bl call so that S, X and cancel go straight to the wrapped delegate. h wraps the
 * caller's callback in a cc0 built with this wrapper before handing it to the delegate. clone
 * wraps the delegate's clone with the same executor, so the copy keeps routing callbacks the same
 * way.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallDelegate implements Bl {
    public final Bl delegate;
    public final Executor executor;

    public ExecutorCallDelegate(Executor executor, Bl delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final O41 S() {
        return this.delegate.S();
    }

    @Override
    public final boolean X() {
        return this.delegate.X();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void h(final Il callback) {
        cc0 wrapped = new cc0(this, callback);
        this.delegate.h(wrapped);
    }

    @Override
    public final Bl clone() {
        Bl cloned = this.delegate.clone();
        return new ExecutorCallDelegate(this.executor, cloned);
    }
}
