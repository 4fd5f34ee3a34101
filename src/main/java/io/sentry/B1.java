/*
 * Declares a, taking a Y2; A0 implements it with an empty body.
 */
package io.sentry;

public interface B1 {
    void a(Y2 value);
}
