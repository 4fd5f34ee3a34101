package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates a [ComposeScope] for the passed in [view] and runs the session on it. The scope is
 * kept in [saveableStateHolder] while the session runs and cleared when it ends.
 *
 * @param view The owner whose view the session is bound to
 * @param onCreated An optional callback that is immediately run post-creation
 * @param saveableStateHolder Holds the active scope
 * @param density Passed on to the created scope
 */
internal class ViewCollectorJob(private val view: ViewSessionOwner, private val onCreated: ActionLambda2?,
                            private val saveableStateHolder: ScopeHolder,
                            private val density: DensityProvider) :
    suspend (CoroutineScope) -> Nothing {
    /**
     * Returns Nothing, so it can only end by throwing, for example on cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        val handle = ViewHandle(view.ownerView)
        val session = ComposeScope(view.ownerView, DensityAdapter(density), handle)
        if (SessionFlags.monitoringEnabled) {
            scope.launch(block = SessionMonitor(saveableStateHolder, handle, null))
        }
        // onCreated sees the session before the holder exposes it.
        onCreated?.invoke(session)
        saveableStateHolder.activeSession = session
        try {
            view.runSession(session)
        } finally {
            // Runs even when runSession throws or is cancelled, so the holder never keeps a
            // finished session.
            saveableStateHolder.activeSession = null
        }
    }
}
