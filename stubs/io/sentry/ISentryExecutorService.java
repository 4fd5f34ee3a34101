// Stand-in for io.sentry.ISentryExecutorService: the SDK's background executor.
package io.sentry;

/** Runs the SDK's background work; closing waits up to a timeout for it to finish. */
public interface ISentryExecutorService {
    void close(long timeoutMillis);
}
