package unnamed

import kotlin.coroutines.Continuation

/**
 * The licence module's clock tick (binding 179): resolves the entitlement manager behind its lazy
 * handle and records the current boot-clock reading (EntitlementManager2.storeEntitlement), so the
 * licence's time checks have a fresh anchor. The application's JobLauncher runs it each time the
 * process comes to the foreground. Building the binding does not build the manager. [kind] is the
 * compiled block's kind (7); the completion slot stays unused.
 */
class LazyDependencyBlock(
    private val manager: Provider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (manager.get() as EntitlementManager2).storeEntitlement()
    }
}
