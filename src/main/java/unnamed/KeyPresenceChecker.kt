/*
 * Calls the loader on every lookup and answers false when the key is absent.
 */
package unnamed

class KeyPresenceChecker(loader: suspend () -> Map<String, Boolean>) : KeyLookup {
    private val loader: suspend () -> Map<String, Boolean> = loader

    override suspend fun hasKey(key: String): Boolean {
        return loader().get(key) ?: false
    }
}
