package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A refresh asked for one saved source (providerId, instanceId): the guide's "Refreshing guide for
 * <label>" (the main activity's ActivityHandler) and the source screens launch it in the
 * refresher's scope. [CatalogRefresher] has no refresh of one source, so this runs its refresh of
 * every enabled source's catalog and guide, which includes the one asked for.
 */
class CatalogRefreshJob(
    private val refresher: CatalogRefresher,
    @Suppress("unused") private val providerId: String,
    @Suppress("unused") private val instanceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2 {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { refresher.refreshAll() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
