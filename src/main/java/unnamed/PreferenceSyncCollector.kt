/*
 * Compares two preference selections entry by entry over AppPreference.entries. For each entry
 * enabled in one set but not the other, it writes a boolean under the key derived from that entry.
 */
package unnamed

internal class PreferenceSyncCollector(
    private val oldSet: PreferenceSelection,
    private val newSet: PreferenceSelection,
    private val storage: PreferenceStorage
) : LambdaDispatch() {

    // Writes every preference whose state differs between the two sets.
    override suspend fun invokeSuspend(result: Any) {
        val eventsAndErrors = AppPreference.entries
        for (eventsAndError in eventsAndErrors) {
            val old = this.oldSet.enabled.contains(eventsAndError)
            val new = this.newSet.enabled.contains(eventsAndError)

            // Entries with equal membership in both sets cause no write.
            if (old != new) {
                val store = this.storage.store
                val s = preferenceKey(eventsAndError)

                store.putBoolean(s, old)
            }
        }
    }
}
