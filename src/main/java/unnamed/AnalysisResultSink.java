/*
 * Adds nothing to SyncGuardRelease; both ints go straight to its constructor.
 */
package unnamed;

public final class AnalysisResultSink
extends SyncGuardRelease
implements SyncGuard {
    public AnalysisResultSink(int first, int second) {
        super(first, second);
    }
}
