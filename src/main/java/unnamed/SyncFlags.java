/*
 * Holds two static AtomicBoolean flags, started and finished, each starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SyncFlags {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final AtomicBoolean finished = new AtomicBoolean(false);
}
