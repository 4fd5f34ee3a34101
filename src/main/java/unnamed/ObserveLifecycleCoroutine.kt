/*
 * Collects the store's data flow with AppHelpers, skipping the first emission.
 */
package unnamed

suspend fun observeLifecycle(q: UpdateCoordinatorSource) {
    unnamed.CoroutineHelper.collect(unnamed.CoroutineHelper.drop(q.store.dataStore.b(), 1), AppHelpers(q, null))
}
