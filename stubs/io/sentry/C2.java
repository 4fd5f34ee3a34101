// Stand-in for io.sentry.SentryOptions.BeforeSendCallback under its renamed name.
package io.sentry;

/** Sees every event before it is kept; returns it (changed or not), or null to drop it. */
public interface C2 {
    f2 i(f2 event, K hint);
}
