// Stand-in for io.sentry.Span under its renamed name Z2 (the members the app reads).
package io.sentry;

import java.util.Date;

/** One timed operation in a transaction: {@link #f} once finished, {@link #b_2} its end time once set. */
public class Z2 {
    public volatile boolean f;
    public volatile Date b_2;

    /** Ends the span now. */
    public void finish() {
        b_2 = new Date();
        f = true;
    }
}
