// Stand-in for a renamed io.sentry.android.core holder of the feedback dialog's shown flag.
package io.sentry.android.core;

/** {@link #p} is the single holder; {@link #o} is TRUE while the feedback dialog is shown, null when unknown. */
public final class I {
    public static final I p = new I();
    public volatile Boolean o;

    private I() {
    }
}
