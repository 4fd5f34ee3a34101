package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dordavan.core.connections.sync.OutboxEntry
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The Trakt outbox's queue on the connections DataStore: the queued entries as one JSON list under
 * one key (every save replaces the whole list) and, under a second key, how many entries were
 * discarded because the queue was full. [OutboxDispatcher] keeps the queue's rules.
 */
class OutboxStore(private val dataStore: DataStore) {

    /** The queued entries, oldest first; empty when nothing is queued or the stored list is unreadable. */
    suspend fun load(): List<OutboxEntry> {
        val json = dataStore.data.first()[entriesKey] ?: return emptyList()
        return runCatching { jsonCodec.decodeFromString(entriesSerializer, json) }.getOrDefault(emptyList())
    }

    /** Replaces the queue with [entries]. */
    suspend fun save(entries: List<OutboxEntry>) {
        val encoded = jsonCodec.encodeToString(entriesSerializer, entries)
        dataStore.edit { prefs -> prefs[entriesKey] = encoded }
    }

    /** Adds [count] to the number of entries discarded for want of room. */
    suspend fun recordOverflow(count: Int) {
        if (count <= 0) return
        dataStore.edit { prefs ->
            val current = prefs[droppedCountKey] ?: 0
            // Stops at Int.MAX_VALUE instead of wrapping round.
            prefs[droppedCountKey] = if (current <= Int.MAX_VALUE - count) current + count else Int.MAX_VALUE
        }
    }

    /** How many entries have been discarded for want of room, 0 when none. */
    suspend fun droppedCount(): Int = dataStore.data.first()[droppedCountKey] ?: 0

    /** Adds one to the number of entries delivered to Trakt. */
    suspend fun incrementDelivered() {
        dataStore.edit { prefs ->
            val current = prefs[deliveredCountKey] ?: 0
            if (current < Int.MAX_VALUE) prefs[deliveredCountKey] = current + 1
        }
    }

    /** How many entries have been delivered to Trakt, 0 when none. */
    suspend fun deliveredCount(): Int = dataStore.data.first()[deliveredCountKey] ?: 0

    /** Removes the queue and the discard count. */
    suspend fun clear() {
        dataStore.edit { prefs ->
            prefs.remove(entriesKey)
            prefs.remove(droppedCountKey)
        }
    }

    /** [clear] under the name the compiled continuation (SuspendStateMachine3) calls. */
    suspend fun flush() = clear()

    companion object {
        private const val ENTRIES_KEY_NAME = "trakt_outbox_entries_v1"
        private const val DROPPED_COUNT_KEY_NAME = "trakt_outbox_dropped_count_v1"

        val entriesKey: Preferences.Key<String> = stringPreferencesKey(ENTRIES_KEY_NAME)
        val droppedCountKey: Preferences.Key<Int> = intPreferencesKey(DROPPED_COUNT_KEY_NAME)
        val deliveredCountKey: Preferences.Key<Int> = intPreferencesKey("trakt_outbox_delivered_count_v1")

        /** The entries key under the renamed key type, for the compiled edit lambdas (Java). */
        @JvmField
        val primaryKey: PreferenceKey<String> = PreferenceKey(ENTRIES_KEY_NAME)

        /** [primaryKey] under the other name a compiled edit lambda uses. */
        @JvmField
        val KEY: PreferenceKey<String> = primaryKey

        /** The discard count's key under the renamed key type. */
        @JvmField
        val secondaryKey: PreferenceKey<Int> = PreferenceKey(DROPPED_COUNT_KEY_NAME)

        /** The companion, as the compiled lambdas reach it. */
        @JvmStatic
        fun getInstance(): Companion = this

        @Suppress("UNCHECKED_CAST")
        private val entriesSerializer = ListSerializer(OutboxEntry.`$serializer`.INSTANCE as KSerializer<OutboxEntry>)

        /** Entries with extra fields still decode; null fields are left out when encoding. */
        private val jsonCodec = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }
    }
}
