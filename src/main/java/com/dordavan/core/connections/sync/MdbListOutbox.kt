/*
 * Persists queued MdbList writes as a single JSON string in a Preferences DataStore. readEntries
 * decodes the whole list and writeEntries replaces it wholesale, so a caller changing the outbox
 * must read, modify and write the full list back.
 */
package com.dordavan.core.connections.sync

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class MdbListOutbox(internal val dataStore: DataStore<Preferences>) {

    suspend fun readEntries(): List<MdbListQueuedWrite> {
        // A missing key means nothing was ever written and returns an empty list without decoding.
        val json = dataStore.data.first()[entriesKey] ?: return emptyList()
        // Stored JSON that cannot be decoded yields an empty outbox.
        return runCatching { jsonCodec.decodeFromString(entriesSerializer, json) }.getOrDefault(emptyList())
    }

    suspend fun writeEntries(entries: List<MdbListQueuedWrite>) {
        val encoded = jsonCodec.encodeToString(entriesSerializer, entries)
        // This overwrites the stored list entirely; an empty list is stored as "[]" rather than
        // removing the key.
        dataStore.edit { prefs -> prefs[entriesKey] = encoded }
    }

    companion object {
        private val entriesSerializer = ListSerializer(MdbListQueuedWrite.serializer())
        /**
         * ignoreUnknownKeys lets stored entries with extra fields still decode, and explicitNulls
         * = false leaves null properties out of the encoded JSON.
         */
        private val jsonCodec = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
        }

        /**
         * These keys are public so other code can touch the same DataStore entries directly.
         */
        val entriesKey: Preferences.Key<String> = stringPreferencesKey("mdblist_outbox_entries_v1")
        val droppedCountKey: Preferences.Key<Int> = intPreferencesKey("mdblist_outbox_dropped_count_v1")
    }
}
