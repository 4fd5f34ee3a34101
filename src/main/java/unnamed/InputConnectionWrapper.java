/*
 * Adapts an h11 connection through RJ0. Closing calls closeConnection on the given connection.
 * Deleting text by code points forwards to field b, or returns false when b is null. getHandler
 * always returns null.
 */
package unnamed;

import android.os.Handler;

public class InputConnectionWrapper extends RJ0 {
    public InputConnectionWrapper(h11 connection, B7 onClosed) {
        super(connection, onClosed);
    }

    @Override
    public final void a(h11 connection) {
        connection.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        h11 connection = this.b;
        return connection != null ? connection.deleteSurroundingTextInCodePoints(beforeLength, afterLength) : false;
    }

    @Override
    public final Handler getHandler() {
        return null;
    }
}
