// Stand-in for io.sentry.TransactionOptions under its renamed name i3 (the members the app reads).
package io.sentry;

/** How a transaction ends: after an idle time ({@link #g}, null for none), waiting for its children ({@link #f}) or not. */
public final class i3 {
    public Long g;
    public boolean f;
}
