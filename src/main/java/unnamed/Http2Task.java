/*
 * Named task run through Nu1 (created with true) that carries out one step for an HTTP/2
 * connection, chosen by mode. Mode 0 hands settings to the connection listener. Mode 1 hands a
 * stream to the listener and closes the stream if that fails. Any other mode merges peer settings
 * into the connection, writes them out and adjusts every open stream's f by the change. Every path
 * returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class Http2Task extends Nu1 {
    public final Object connection;
    public final Object payload;
    public final int mode;

    public Http2Task(String name, Object connection, Object payload, int mode) {
        super(name, true);
        this.mode = mode;
        this.connection = connection;
        this.payload = payload;
    }

    @Override
    public final long a() {
        switch (this.mode) {
            case 0:
                E80 target = (E80) this.connection;
                // The settings passed are those stored in the Q11's field l, which the merge
                // branch fills before queuing this mode.
                target.l.a(target, (Fe1) ((Q11) this.payload).l);
                return -1L;
            case 1:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((E80) this.connection).l.b((L80) this.payload);
                } catch (IOException e) {
                    // The failure is logged through zR0.i at level 4. The stream is then closed
                    // with code 2, and a second IOException from that close is ignored.
                    zR0.i("Http2Connection.Listener failure for " + ((E80) this.connection).n, 4, e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((L80) this.payload).c(2, e);
                    } catch (IOException ignored) {
                    }
                }
                break;
            default: {
                A80 reader = (A80) this.connection;
                Fe1 other = (Fe1) this.payload;
                reader.getClass();
                // newSettings is filled inside the lock and then shared with the queued mode-0
                // task, so the listener sees exactly the merged set.
                Q11 newSettings = new Q11(0);
                E80 connection = (E80) reader.n;
                long delta;
                L80[] streams;
                // H is locked before the connection and stays held through the write below, so no
                // other holder of H can act between the merge and the settings write.
                synchronized (connection.H) {
                    synchronized (connection) {
                        Fe1 previous = connection.B;
                        Fe1 merged = new Fe1();
                        // merged starts as a copy of the previous settings, with the incoming ones
                        // applied on top.
                        merged.b(previous);
                        merged.b(other);
                        newSettings.l = merged;
                        // delta is the change in a(); for example, a() of 65535 before and 1048576
                        // after gives 983041.
                        delta = (long) merged.a() - previous.a();
                        // The stream snapshot is taken under the lock, and only when delta is
                        // nonzero and streams exist, so the adjustment loop can run without
                        // holding the connection.
                        streams = delta != 0L && !connection.m.isEmpty()
                                ? (L80[]) connection.m.values().toArray(new L80[0])
                                : null;
                        Fe1 applied = (Fe1) newSettings.l;
                        Cd0.A(applied, "<set-?>");
                        connection.B = applied;
                        Qu1 queue = connection.u;
                        String name = connection.n + " onSettings";
                        // The listener is notified on the connection's queue with zero delay
                        // rather than on this thread.
                        queue.c(new Http2Task(name, connection, newSettings, 0), 0L);
                    }
                    try {
                        connection.H.c((Fe1) newSettings.l);
                    } catch (IOException e) {
                        // A failed write is passed to connection.c with codes 2 and 2.
                        connection.c(2, 2, e);
                    }
                }
                if (streams != null) {
                    for (L80 stream : streams) {
                        synchronized (stream) {
                            // Each stream is adjusted under its own monitor. Waiters are woken
                            // only when delta grows f.
                            stream.f += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                break;
            }
        }
        return -1L;
    }
}
