/*
 * Suspends until the given collector scope's await call returns.
 */
package unnamed

private suspend fun Awaiter(scope: FlowCollectorScope) {
    scope.await()
}
