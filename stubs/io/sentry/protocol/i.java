// Stand-in for io.sentry.protocol.Device under its renamed name.
package io.sentry.protocol;

/** The device context of an event. */
public final class i {
    /** Device name. */
    public String l;
    public String model;
}
