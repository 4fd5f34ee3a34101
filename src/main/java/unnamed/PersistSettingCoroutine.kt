/*
 * Writes one string setting to the preference store under its key.
 */
package unnamed

public suspend fun persist(
    store: PreferenceStore,
    key: String,
    value: String,
) {
    store.write(key, value)
}
