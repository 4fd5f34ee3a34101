/*
 * Singly linked node pairing a Runnable with the Executor to run it on. Only next is mutable, and
 * EMPTY holds nulls for both.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorPair {

    public static final ExecutorPair EMPTY = new ExecutorPair();

    public final Runnable runnable;
    public final Executor executor;
    public ExecutorPair next;

    public ExecutorPair(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public ExecutorPair() {
        this.runnable = null;
        this.executor = null;
    }
}
