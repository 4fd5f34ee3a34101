// Stand-in for androidx.compose.runtime.RecomposeScopeImpl as the compiled composables see it (the scope that endRestartGroup returns).
package unnamed;

/**
 * What {@code endRestartGroup()} returns: the caller stores its restart block in one of the
 * fields (each renamed caller picked another name), and the served runtime calls
 * {@link #restart} when the scope is recomposed.
 */
public class RecomposeScopeImpl {
    public Object d;
    public Object block;
    public Object pendingTask;
    public Object updateBlock;

    RecomposeScopeImpl() {
    }

    /** Runs the stored block, a function of (composer, changed flags). */
    final void restart(Composer composer, int changed) {
        Object restartBlock = d != null ? d : block != null ? block : pendingTask != null ? pendingTask : updateBlock;
        if (restartBlock != null) {
            FunctionCalls.call(restartBlock, composer, changed);
        }
    }
}
