// Stand-in for io.sentry.SentryLevel: how serious an event or log line is.
package io.sentry;

/** Event and log levels, least serious first. */
public enum SentryLevel {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
