/*
 * Declares one callback, a, which takes a w1 value.
 */
package io.sentry;

public interface A1 {
    void a(w1 value);
}
