/*
 * Logging contract with start, flush, shutdown, checkpoint, event, Bundle-extras and
 * entry-recording operations.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {

    void start();

    void flush();

    void shutdown();

    void markCheckpoint();

    void logEvent(int aParrams, int bParrams, int cParrams, long sustainTime);

    void logExtras(Bundle extras);

    void recordEntry(int i, XE entry, long timestamp, int extra);
}
