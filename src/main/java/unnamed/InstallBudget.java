package unnamed;

import android.os.SystemClock;

import java.util.ArrayDeque;

/**
 * How many update downloads the installer may start: at most {@link #MAX_ATTEMPTS} in any
 * {@link #WINDOW_MILLIS}, counted in this process. An install takes an attempt
 * ({@link #tryAcquire}); a failure that is not the download's fault gives it back
 * ({@link #refund}); an install that went through keeps it ({@link #commit}).
 * The limits are this project's choice: callers do not say them.
 */
public class InstallBudget {
    public static final int MAX_ATTEMPTS = 3;
    public static final long WINDOW_MILLIS = 24L * 60L * 60L * 1000L;

    /** When each attempt still counted was taken (elapsed-realtime milliseconds), oldest first. */
    private final ArrayDeque<Long> attempts = new ArrayDeque<>();

    public final synchronized boolean tryAcquire() {
        long now = SystemClock.elapsedRealtime();
        while (!attempts.isEmpty() && now - attempts.peekFirst() >= WINDOW_MILLIS) {
            attempts.pollFirst();
        }
        if (attempts.size() >= MAX_ATTEMPTS) {
            return false;
        }
        attempts.addLast(now);
        return true;
    }

    /** Gives back the latest attempt. */
    public final synchronized void refund() {
        attempts.pollLast();
    }

    /** The latest attempt ended in an install: it stays counted until the window passes. */
    public final synchronized void commit() {
    }
}
