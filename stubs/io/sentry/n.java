// Stand-in for a renamed io.sentry collector that hears about finished spans.
package io.sentry;

/** Told of each span that finishes. */
public interface n {
    void d(Z2 span);
}
