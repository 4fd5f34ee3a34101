/*
 * Keeps one import checkpoint per source string, stored together as a single JSON map under one
 * preferences key. Reads decode the whole map. Saving and removing each do a read-modify-write of
 * the whole map inside dataStore.edit, so each change starts from the stored value at the time of
 * the edit. A missing or undecodable value counts as an empty map, so saving after a corrupt value
 * leaves only the new entry.
 */
package com.dordavan.core.connections.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ImportCheckpointStore(
  private val dataStore: DataStore<Preferences>,
) {
  suspend fun readCheckpoints(): Map<String, ImportCheckpoint> {
    return decodeCheckpoints(dataStore.data.first()[checkpointsKey])
  }

  suspend fun getCheckpoint(source: String): ImportCheckpoint? =
    readCheckpoints()[source]

  suspend fun saveCheckpoint(source: String, checkpoint: ImportCheckpoint) {
    // Decoding inside the edit block, not through readCheckpoints, bases the update on the data
    // being edited; an existing entry for the same source is replaced.
    dataStore.edit { prefs ->
      val checkpoints = decodeCheckpoints(prefs[checkpointsKey]) + (source to checkpoint)
      prefs[checkpointsKey] = json.encodeToString(checkpointsSerializer, checkpoints)
    }
  }

  suspend fun removeCheckpoint(source: String) {
    // Removing a source that is not present still writes the map back unchanged.
    dataStore.edit { prefs ->
      val checkpoints = decodeCheckpoints(prefs[checkpointsKey]) - source
      prefs[checkpointsKey] = json.encodeToString(checkpointsSerializer, checkpoints)
    }
  }

  private fun decodeCheckpoints(stored: String?): Map<String, ImportCheckpoint> {
    if (stored == null) return emptyMap()
    // Malformed JSON yields an empty map instead of an exception, so readers never fail on stored
    // data.
    return runCatching {
      json.decodeFromString(checkpointsSerializer, stored)
    }.getOrDefault(emptyMap())
  }

  private companion object {
    private const val ImportCheckpointStoreKey = "import_checkpoints_v1"
    private val checkpointsSerializer = MapSerializer(String.serializer(), ImportCheckpoint.serializer())
    private val checkpointsKey = stringPreferencesKey(ImportCheckpointStoreKey)
    private val json = Json { ignoreUnknownKeys = true }
  }
}
