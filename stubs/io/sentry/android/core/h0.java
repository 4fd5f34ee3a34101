// Stand-in for a renamed io.sentry.android.core record of when the app's first transaction started.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicLong;

/** {@link #l}: the first transaction's start in epoch milliseconds, 0 until one is seen. */
public final class h0 {
    public final AtomicLong l = new AtomicLong();
}
