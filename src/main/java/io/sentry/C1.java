/*
 * Declares e, which takes a q0 value and returns nothing.
 */
package io.sentry;

public interface C1 {
    void e(q0 value);
}
