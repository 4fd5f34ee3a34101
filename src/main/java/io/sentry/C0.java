/*
 * Declares i returning an Object; A0's version returns null.
 */
package io.sentry;

public interface C0 {
    Object i();
}
