package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The connected services' capability switches and running totals, kept on the connections
 * DataStore. A switch is stored under [capPrefix] of its service plus the capability id (e.g.
 * "cap_trakt_scrobble_playback"); a total under "total_<SERVICE>_<name>" (e.g.
 * "total_TRAKT_changes_sent"), counting up and stopping at Long.MAX_VALUE.
 */
class RunningTotals(val dataStore: DataStore) {
    /** The service's switches that have been set, by capability id. */
    fun capabilities(source: AuthState2): Flow<Map<String, Boolean>> {
        val prefix = capPrefix(source)
        return dataStore.data.map { prefs ->
            prefs.asMap().entries
                .filter { it.key.name.startsWith(prefix) && it.value is Boolean }
                .associate { it.key.name.removePrefix(prefix) to it.value as Boolean }
        }
    }

    /** The service's totals that have been counted, by name. */
    fun totals(source: AuthState2): Flow<Map<String, Long>> {
        val prefix = totalPrefix(source)
        return dataStore.data.map { prefs ->
            prefs.asMap().entries
                .filter { it.key.name.startsWith(prefix) && it.value is Long }
                .associate { it.key.name.removePrefix(prefix) to it.value as Long }
        }
    }

    /** Turns one of the service's capabilities on or off. */
    suspend fun setCapability(source: AuthState2, capabilityId: String, enabled: Boolean) {
        dataStore.edit { prefs -> prefs[booleanPreferencesKey(capPrefix(source) + capabilityId)] = enabled }
    }

    /** The total stored under [name] for the service, 0 when none was counted yet. */
    suspend fun getTotal(source: AuthState2, name: String): Long =
        dataStore.data.first()[totalKey(source, name)] ?: 0L

    /** Adds [delta] to the total under [name] and returns the new total. */
    suspend fun addTotal(source: AuthState2, name: String, delta: Long): Long {
        val key = totalKey(source, name)
        var total = 0L
        dataStore.edit { prefs ->
            val current = prefs[key] ?: 0L
            // Saturates instead of overflowing: MAX - 2 plus 5 stores MAX.
            total = if (current <= Long.MAX_VALUE - delta) current + delta else Long.MAX_VALUE
            prefs[key] = total
        }
        return total
    }

    companion object {
        /** The start of every capability key of [source]. */
        @JvmStatic
        fun capPrefix(source: AuthState2): String = "cap_${source.key}_"

        private fun totalPrefix(source: AuthState2): String = "total_${source.name}_"

        private fun totalKey(source: AuthState2, name: String): Preferences.Key<Long> =
            longPreferencesKey(totalPrefix(source) + name)

        /** Removes the totals of [source] from preferences being edited (the renamed edit blocks). */
        @JvmStatic
        fun clearTotals(owner: RunningTotals, source: AuthState2, prefs: FG0) {
            val prefix = totalPrefix(source)
            // Collected first, so the map is not changed while it is iterated.
            val keys = prefs.a().keys.filter { it.name.startsWith(prefix) }
            keys.forEach { prefs.e(it) }
        }

        /** Removes the switches and the totals of [source] from the store. */
        @JvmStatic
        suspend fun clearTotals(owner: RunningTotals, source: AuthState2) {
            val capabilities = capPrefix(source)
            val totals = totalPrefix(source)
            owner.dataStore.edit { prefs ->
                prefs.asMap().keys
                    .filter { it.name.startsWith(capabilities) || it.name.startsWith(totals) }
                    .forEach { prefs.remove(it) }
            }
        }
    }
}
