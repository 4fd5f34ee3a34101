/*
 * Keeps the first of a run of exceptions and rethrows it only once a deadline has passed,
 * attaching later ones as suppressed. The value -9223372036854775807 (Long.MIN_VALUE + 1) marks
 * deadline and nextCheck as unset. The List constructor instead fills the error field with a
 * sorted list and sets both times from its elements.
 */
package unnamed;

import android.os.SystemClock;

import io.sentry.android.core.anr.g;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeferredError {

    public Serializable error;
    public long deadline;
    public long nextCheck;

    /**
     * Nulls are dropped before sorting. An empty list sets both times to 0; otherwise deadline is
     * the m of the first sorted element and nextCheck is the m of the last plus 10000.
     */
    public DeferredError(List list) {
        this.error = new ArrayList(list.size());
        for (Object obj : list) {
            if (obj != null) {
                ((ArrayList) this.error).add((g) obj);
            }
        }
        Collections.sort((ArrayList) this.error);
        if (((ArrayList) this.error).isEmpty()) {
            this.deadline = 0L;
            this.nextCheck = 0L;
            return;
        }
        this.deadline = ((g) ((ArrayList) this.error).get(0)).m;
        this.nextCheck = ((g) CommonUtils.elementFromEnd(1, (ArrayList) this.error)).m + 10000L;
    }

    /**
     * Starts with no error and both times unset, which recordError relies on.
     */
    public DeferredError() {
        this.deadline = -9223372036854775807L;
        this.nextCheck = -9223372036854775807L;
    }

    public DeferredError(int i) {
    }

    /**
     * Elapsed realtime is used, so wall-clock changes do not move the deadline.
     */
    public void recordError(Exception exc) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (((Exception) this.error) == null) {
            this.error = exc;
        }
        // The 200 ms deadline starts only when no sessions are registered; with active sessions it
        // stays unset and every call just returns.
        if (this.deadline == -9223372036854775807L) {
            boolean z;
            Object obj = SessionRegistry.lock;
            synchronized (obj) {
                z = SessionRegistry.activeCount > 0;
            }
            if (!z) {
                this.deadline = elapsedRealtime + 200;
            }
        }
        long j = this.deadline;
        // Before the deadline the exception is held and nextCheck moves to now + 50. For example,
        // a first error at 1000 sets deadline 1200; a call at 1100 returns with nextCheck 1150,
        // and a call at 1250 throws.
        if (j == -9223372036854775807L || elapsedRealtime < j) {
            this.nextCheck = elapsedRealtime + 50;
            return;
        }
        // A repeat of the stored exception is not added to itself as suppressed.
        if (((Exception) this.error) != exc) {
            ((Exception) this.error).addSuppressed(exc);
        }
        // All state is reset before the throw, so the next error starts a fresh window.
        exc = (Exception) this.error;
        this.error = null;
        this.deadline = -9223372036854775807L;
        this.nextCheck = -9223372036854775807L;
        throw DeferredError.<RuntimeException>sneakyThrow(exc);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
