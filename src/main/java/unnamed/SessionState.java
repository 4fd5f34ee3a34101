/*
 * Holds the parts of one session: diagnostics, deferred results for the observation, the file
 * state and a library failure, a scope context, an optional label and tag, and a closed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionState {
    private static final SessionStateCompanion Companion = new SessionStateCompanion();
    /**
     * Starts false; being atomic, it can be checked and set from different threads without a lock.
     */
    public final AtomicBoolean closed;
    public final Diagnostics diagnostics;
    public final CompletableDeferred fileState;
    public final CompletableDeferred libraryFailure;
    public final String label;
    public final CompletableDeferred observation;
    public final ScopeContext scope;
    public final String tag;

    public SessionState(Diagnostics diagnostics, CompletableDeferred observation, CompletableDeferred fileState, String label, String tag, ScopeContext scope, CompletableDeferred libraryFailure) {
        Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
        Intrinsics.checkNotNullParameter(observation, "observation");
        Intrinsics.checkNotNullParameter(fileState, "fileState");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(libraryFailure, "libraryFailure");
        this.diagnostics = diagnostics;
        this.observation = observation;
        this.fileState = fileState;
        // label and tag are not null-checked, so either may be null.
        this.label = label;
        this.tag = tag;
        this.scope = scope;
        this.libraryFailure = libraryFailure;
        this.closed = new AtomicBoolean(false);
    }
}
