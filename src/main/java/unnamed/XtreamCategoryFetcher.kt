/*
 * Fetches the VOD category list with the config's username and password as a coroutine body.
 * invoke builds a fresh copy through create and runs it. Any failure other than
 * CancellationException becomes EmptyItemList, whether it is thrown by the call, delivered on
 * resume or raised by the final cast.
 */
package unnamed

import com.dordavan.source.xtream.XtreamConfig
import com.dordavan.source.xtream.XtreamSourceProvider
import java.util.concurrent.CancellationException

class XtreamCategoryFetcher(
    @JvmField val source: XtreamSourceProvider,
    @JvmField val api: ListUtils2,
    @JvmField val config: XtreamConfig,
    frame: SuspendInvoker?,
) : CoroutineLambda(2, frame), BlurMaskCalculator {
    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, frame: Any?): Any? {
        val taskScope = scope as TaskScope
        return (create(frame as SuspendInvoker, taskScope) as XtreamCategoryFetcher).invokeSuspend(UnitOutcome)
    }

    override fun create(frame: SuspendInvoker, value: Any?): SuspendInvoker {
        val api = this.api
        val config = this.config
        return XtreamCategoryFetcher(source, api, config, frame)
    }

    // Loads the VOD categories; cancellation propagates, any other failure yields an empty list
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Starts as result so that on a resume the fetched value is already in outcome.
        var outcome = result
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val api = this.api
                val config = this.config
                try {
                    val username = config.username
                    val password = config.password
                    // label is set before the call so that a resume continues in branch 1 instead
                    // of fetching again.
                    label = 1
                    outcome = api.fetchCategories(username, password, "get_vod_categories", this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    return EmptyItemList
                }
            }
            1 -> try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                return EmptyItemList
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return try {
            // A null result is returned as null rather than EmptyItemList; a value that is not a
            // List throws ClassCastException, which the catch below turns into EmptyItemList.
            outcome as List<*>?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            EmptyItemList
        }
    }
}
