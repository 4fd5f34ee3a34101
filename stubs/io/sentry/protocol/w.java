// Stand-in for io.sentry.protocol.SentryThread under its renamed name.
package io.sentry.protocol;

/** A thread at the time of an event. */
public final class w {
    /** Thread name. */
    public String m;

    public w(String name) {
        this.m = name;
    }
}
