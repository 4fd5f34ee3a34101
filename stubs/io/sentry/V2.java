// Stand-in for a renamed io.sentry record of a tracer's pending finish.
package io.sentry;

/** Whether the tracer was asked to finish ({@link #a}) and with which status ({@link #b}). */
public final class V2 {
    public final boolean a;
    public final Object b;

    public V2(boolean finishing, Object status) {
        this.a = finishing;
        this.b = status;
    }
}
