// Stand-in for io.sentry.SpanFinishedCallback under its renamed name b3.
package io.sentry;

/** Hears that a span finished. */
public interface b3 {
    void c(Z2 span);
}
