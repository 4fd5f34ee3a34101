/*
 * Coroutine body that writes its query string to target.query, then returns whatever
 * source.budget.fetchUser produces for that query, resuming through label 1 if the fetch suspends.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SearchQueryUpdater(
    val target: ConnectionState,
    val source: SyncManager,
    completion: Continuation<Any?>,
) : ContinuationLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var query: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh copy per call receives p1 as its query.
        return (create(p2 as Continuation<Any?>, p1) as SearchQueryUpdater).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val updater = SearchQueryUpdater(target, source, completion)
        updater.query = value
        return updater
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val value = query as String?
                target.query = value

                val budget = source.budget
                // label is set before the call so that a resume lands in branch 1, which checks
                // for failure and passes the fetched value through unchanged.
                label = 1
                val fetched = budget.fetchUser(value, this)
                if (fetched === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return fetched
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
