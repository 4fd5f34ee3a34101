// Stand-in for kotlinx.coroutines.Job under its renamed names.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;

/**
 * A coroutine's job as the Java code sees it: kotlinx-coroutines' own Job, so a job started from
 * Java can be joined or cancelled from Kotlin, plus the minified member names Java callers use.
 */
public interface Job extends kotlinx.coroutines.Job {
    /** The minified name of cancel(cause); a null cause cancels with the default message. */
    default void h(CancellationException cause) {
        cancel(cause);
    }

    /** The minified name of isActive. */
    default boolean c() {
        return isActive();
    }

    /** The minified name of invokeOnCompletion(handler). */
    @SuppressWarnings("unchecked")
    default DisposableHandle w(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }

    /**
     * The minified name of completing a job that can be completed by hand: a CompletableDeferred
     * takes the value, a CompletableJob completes. Returns false when it was already complete.
     */
    @SuppressWarnings("unchecked")
    default boolean T(Object value) {
        if (this instanceof CompletableDeferred) {
            return ((CompletableDeferred<Object>) this).complete(value);
        }
        if (this instanceof CompletableJob) {
            return ((CompletableJob) this).complete();
        }
        throw new UnsupportedOperationException("This job is completed by its coroutine, not by hand");
    }
}
