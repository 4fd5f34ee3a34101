// Stand-in for io.sentry.protocol.Request under its renamed name (fields as the app reads them).
package io.sentry.protocol;

/** The HTTP request an event happened in. */
public final class q {
    /** URL. */
    public String l;
    /** Query string. */
    public String m;
    /** Request data (body). */
    public Object n;
    public String method;
}
