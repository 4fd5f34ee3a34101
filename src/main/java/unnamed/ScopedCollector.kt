package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs [action] for [source] through this context's runner, inside a child coroutine scope.
 */
internal suspend fun UserContext.collectScoped(
    source: CollectSource,
    action: suspend (Any?) -> Unit,
) {
    val runner = runner
    val config = config
    val block: suspend (Any?) -> Unit = { value -> action(value) }
    // Returns only after every child coroutine started inside this scope has completed.
    coroutineScope {
        runner.collect(source, block, config)
    }
}
