package unnamed;

import java.io.Closeable;

/**
 * Source of readable and writable database handles, with a write-ahead logging switch and close.
 */
public interface DatabaseHelper extends Closeable {

    SupportDatabase getReadableDatabase();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
