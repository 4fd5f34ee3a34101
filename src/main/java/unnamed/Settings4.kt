package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The app's settings ("playback.audioLanguage", "diagnostics.sendCrashReports",
 * "onboarding.acceptedTermsVersion" ...), kept in the settings preferences DataStore. A setting is
 * read as a flow of its value, which is the default while the setting is unset or unreadable, and
 * written by key as text. Callers use several names for the same reads; the Java side takes the
 * flows under their renamed type [ZY].
 */
open class Settings4(private val store: PreferenceStore) {

    /** The stored value of a setting, whatever type it was stored as, or null. */
    private fun Preferences.valueOf(key: String): Any? =
        asMap().entries.firstOrNull { it.key.name == key }?.value

    private fun <T> observe(key: String, read: (Any?) -> T?, default: T): Flow<T> =
        store.data.map { preferences -> read(preferences.valueOf(key)) ?: default }.distinctUntilChanged()

    fun observeString(key: String, default: String): Flow<String> =
        observe(key, { value -> value?.toString() }, default)

    fun observeInt(default: Int, key: String): Flow<Int> =
        observe(key, { value ->
            when (value) {
                is Number -> value.toInt()
                is String -> value.trim().toIntOrNull()
                else -> null
            }
        }, default)

    fun booleanFlow(key: String, default: Boolean): Flow<Boolean> =
        observe(key, { value ->
            when (value) {
                is Boolean -> value
                is String -> value.trim().lowercase().toBooleanStrictOrNull()
                else -> null
            }
        }, default)

    fun stringFlow(key: String, default: String): Flow<String> = observeString(key, default)

    fun getStringFlow(key: String, default: String): Flow<String> = observeString(key, default)

    /** [observeString] as the Java side holds a flow. */
    fun getString(key: String, default: String): ZY = ZY.of(observeString(key, default))

    /** [booleanFlow] as the Java side holds a flow. */
    fun getBoolean(key: String, default: Boolean): ZY = ZY.of(booleanFlow(key, default))

    /** [observeInt] as the Java side holds a flow. */
    fun getInt(default: Int, key: String): ZY = ZY.of(observeInt(default, key))

    /** The current text of a setting, or null while it is unset. */
    suspend fun get(key: String): String? = store.data.first().valueOf(key)?.toString()

    /** The current text of a setting, or [default] while it is unset. */
    suspend fun get(key: String, default: String): String = get(key) ?: default

    suspend fun putString(key: String, value: String) {
        store.edit { preferences -> preferences[stringPreferencesKey(key)] = value }
    }

    suspend fun set(key: String, value: String) = putString(key, value)

    /** [putString] under the name the settings view model's write (SyncIntervalUpdater) calls. */
    suspend fun put(key: String, value: String) = putString(key, value)

    // Added for the stream picker (StreamSelectionViewModel).

    /** [booleanFlow] under the name the stream picker reads its preference toggles by. */
    fun observe(key: String, default: Boolean): Flow<Boolean> = booleanFlow(key, default)

    /** [observeString] under the name the stream picker's audio-language collector reads it by. */
    fun getFlow(key: String, default: String): Flow<String> = observeString(key, default)
}
