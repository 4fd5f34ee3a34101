// Stand-in for io.sentry.ILogger: the SDK's own diagnostic logger.
package io.sentry;

/** Where the SDK logs about itself. */
public interface ILogger {
    void log(SentryLevel level, String message, Object... args);

    void log(SentryLevel level, String message, Throwable throwable);

    void log(SentryLevel level, Throwable throwable, String message, Object... args);

    boolean isEnabled(SentryLevel level);
}
