/*
 * With an empty context, runs dispatchOnMain through the handler's dispatcher; any other context
 * is switched to and renderLabel runs instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.invoke
import kotlinx.coroutines.withContext

private suspend fun networkStateHandler(
        context: CoroutineContext,
        handler: ProviderUtilsKt,
    ) {
        if (context == EmptyCoroutineContext) {
            handler.dispatcher { handler.dispatchOnMain() }
        } else {
            withContext(context) { handler.renderLabel() }
        }
    }
