// Stand-in for a renamed io.sentry.android.core shake listener.
package io.sentry.android.core;

/** Hears that the device was shaken. */
public interface C0 {
    void b();
}
