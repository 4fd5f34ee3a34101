/*
 * Runs a search on the given view model with the key.
 */
package unnamed

suspend fun forwardKey(repository: SearchViewModel, key: String) {
    repository.runSearch(key)
}
