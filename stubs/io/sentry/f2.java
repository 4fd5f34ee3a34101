// Stand-in for io.sentry.SentryEvent under its renamed name (fields as the app reads them).
package io.sentry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.sentry.protocol.F;
import io.sentry.protocol.e;
import io.sentry.protocol.q;
import io.sentry.protocol.w;

/** One error or message event, with what the SDK gathered around it. */
public final class f2 {
    public final Date timestamp = new Date();
    public SentryLevel level = SentryLevel.ERROR;
    public String message;
    public final Throwable throwable;
    /** The HTTP request in progress, if any. */
    public q B;
    /** Contexts (device, os, app ...). */
    public e m = new e();
    /** Tags. */
    public Map<String, String> p;
    /** Extras. */
    public Map<String, Object> z;
    /** Breadcrumbs, oldest first. */
    public List<g> x;
    private List<w> threads;
    private ArrayList<F> exceptions;

    public f2() {
        this(null);
    }

    /** An event for the throwable: one exception entry per cause, outermost first. */
    public f2(Throwable throwable) {
        this.throwable = throwable;
        if (throwable != null) {
            exceptions = new ArrayList<>();
            for (Throwable cause = throwable; cause != null && exceptions.size() < 10; cause = cause.getCause()) {
                exceptions.add(new F(cause.getClass().getName(), cause.getMessage()));
            }
            threads = new ArrayList<>();
            threads.add(new w(Thread.currentThread().getName()));
        }
    }

    /** The threads. */
    public List<w> d() {
        return threads;
    }

    /** The exceptions. */
    public ArrayList<F> e() {
        return exceptions;
    }

    /** Replaces the tags. */
    public void c(Map<String, String> tags) {
        this.p = tags == null ? null : new HashMap<>(tags);
    }

    @Override
    public String toString() {
        return "SentryEvent(" + level + ", " + (message != null ? message : exceptions) + ")";
    }
}
