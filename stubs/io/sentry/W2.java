// Stand-in for io.sentry.SentryTracer under its renamed name W2 (the members the app uses). Sends nothing.
package io.sentry;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A transaction being timed: its child spans ({@link #c_2}), its options ({@link #r}), a pending
 * finish ({@link #f}) and a collector told of finished spans ({@link #q}, or null).
 */
public class W2 {
    public n q;
    public V2 f = new V2(false, null);
    public i3 r = new i3();
    public final List<Z2> c_2 = new CopyOnWriteArrayList<>();
    public volatile boolean finished;
    public volatile Object finishStatus;
    public volatile Date finishedAt;

    /** Finishes the transaction as its idle time ran out, with the status asked for, if any. */
    public void l() {
        r(f.b, null);
    }

    /** Finishes the transaction with status at timestamp (now when null). */
    public void r(Object status, Date timestamp) {
        finishStatus = status;
        finishedAt = timestamp != null ? timestamp : new Date();
        finished = true;
    }
}
