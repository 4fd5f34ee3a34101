// Stand-in for io.sentry.ScopeCallback under its renamed name F1.
package io.sentry;

/** Runs against the current scope, to read or change it. */
public interface F1 {
    void d(e0 scope);
}
