package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Binding 207's collector, as a compiled suspend lambda (flow, completion) launched in the
 * binding's own scope: collects [flow] (the stored preference with the update step attached)
 * until the scope ends.
 */
class CollectBlock(
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        flow.collect()
    }
}
