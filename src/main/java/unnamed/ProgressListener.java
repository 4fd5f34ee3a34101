/*
 * Callbacks for an item's start, progress and errors; onError receives a running error count and
 * returns the action to take.
 */
package unnamed;

import java.io.IOException;

public interface ProgressListener {
    void onProgress(Closeable2 item, long first, long second, boolean flag);

    void onStart(Closeable2 item, long first, long second);

    ErrorAction onError(Closeable2 item, long first, long second, IOException iOException, int errorCount);
}
