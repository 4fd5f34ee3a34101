/*
 * Runs the mapper with a DelegatingStateHolder, built from the given state and the scope's
 * context, as its receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun transformingCollector(
    mapper: suspend DelegatingStateHolder.() -> Unit,
    state: ObservableState,
    scope: CoroutineScope,
) {
    val delegatingStateHolder = DelegatingStateHolder(state, scope.coroutineContext)
    mapper(delegatingStateHolder)
}
