/*
 * Scheduled work against a StreamConnection, chosen by taskKind. Kind 0 writes a frame for a
 * stream with an error code. Kind 1 removes a stream id from the connection's pushed streams. Any
 * other kind writes a reset for the stream. Each branch returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class Http2StreamTask extends ScheduledTask
{
    public final StreamConnection connection;
    public final int errorCode;
    public final int streamId;
    public final int taskKind;

    /**
     * The argument order is name, connection, streamId, errorCode, taskKind; super always receives
     * name and true.
     */
    public Http2StreamTask(final String name, final StreamConnection connection, final int streamId, final int errorCode, final int taskKind) {
        super(name, true);
        this.taskKind = taskKind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final long execute() {
        switch (this.taskKind) {
            case 0: {
                final int streamId = this.streamId;
                final int errorCode = this.errorCode;
                final StreamConnection connection = this.connection;
                connection.getClass();
                try {
                    connection.writer.writeFrame(streamId, errorCode, true);
                }
                catch (final IOException e) {
                    // A write failure is passed to connection.fail together with the IOException
                    // instead of escaping execute.
                    connection.fail(2, 2, e);
                }
                return -1L;
            }
            case 1: {
                final PushListener listener = this.connection.pushListener;
                final int errorCode = this.errorCode;
                // getClass() throws NullPointerException if pushListener is null, before the
                // stream is removed.
                listener.getClass();
                StringBuilders.checkCode(errorCode, "errorCode");
                // The removal holds the connection's monitor, so it cannot interleave with other
                // code that synchronizes on the same connection.
                synchronized (this.connection) {
                    this.connection.pushedStreams.remove(this.streamId);
                }
                return -1L;
            }
            default: {
                final StreamConnection connection = this.connection;
                try {
                    final int streamId = this.streamId;
                    final int errorCode = this.errorCode;
                    connection.getClass();
                    // checkCode runs inside the try, but only IOException is caught, so anything
                    // else it throws leaves execute.
                    StringBuilders.checkCode(errorCode, "statusCode");
                    connection.writer.writeReset(streamId, errorCode);
                }
                catch (final IOException e) {
                    connection.fail(2, 2, e);
                }
                return -1L;
            }
        }
    }
}
