// Stand-in for io.sentry.protocol.SentryException under its renamed name.
package io.sentry.protocol;

/** One exception of an event's chain. */
public final class F {
    public final String type;
    /** The exception's message. */
    public String n;

    public F(String type, String message) {
        this.type = type;
        this.n = message;
    }

    @Override
    public String toString() {
        return type + ": " + n;
    }
}
