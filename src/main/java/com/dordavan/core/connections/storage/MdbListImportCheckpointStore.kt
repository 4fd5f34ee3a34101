package com.dordavan.core.connections.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class MdbListImportCheckpointStore(private val dataStore: DataStore<Preferences>) {

    private companion object {
        /**
         * All checkpoints are stored as one JSON map under checkpointsKey, keyed by operationId.
         */
        private val checkpointsSerializer = MapSerializer(
            String.serializer(),
            MdbListImportCheckpoint.serializer()
        )
        private val checkpointsKey = stringPreferencesKey("mdblist_import_checkpoints_v1")
        private val activityWatchedKey = stringPreferencesKey("mdblist_import_activity_watched_v1")
        private val activityPausedKey = stringPreferencesKey("mdblist_import_activity_paused_v1")
        private val interruptedRunsKey = intPreferencesKey("mdblist_import_interrupted_runs_v1")
        private val json = Json { ignoreUnknownKeys = true }
    }

    suspend fun putCheckpoint(operationId: String, checkpoint: MdbListImportCheckpoint) {
        // Replaces any entry with the same operationId. A corrupt stored map reads as empty, so
        // this write leaves a map holding only this entry.
        dataStore.edit { prefs ->
            val checkpoints = decodeCheckpoints(prefs[checkpointsKey]).toMutableMap().apply { put(operationId, checkpoint) }
            prefs[checkpointsKey] = json.encodeToString(checkpointsSerializer, checkpoints)
        }
    }

    suspend fun getCheckpoint(operationId: String): MdbListImportCheckpoint? {
        return readCheckpoints()[operationId]
    }

    suspend fun removeCheckpoint(operationId: String) {
        // Rewrites even when operationId is absent. An emptied map is stored as {} rather than
        // removing the key.
        dataStore.edit { prefs ->
            val checkpoints = decodeCheckpoints(prefs[checkpointsKey]).toMutableMap().apply { remove(operationId) }
            prefs[checkpointsKey] = json.encodeToString(checkpointsSerializer, checkpoints)
        }
    }

    suspend fun clearCheckpoints() {
        dataStore.edit { prefs ->
            prefs.remove(checkpointsKey)
        }
    }

    suspend fun getInterruptedRuns(): Int {
        // 0 when the counter was never written.
        return dataStore.data.first()[interruptedRunsKey] ?: 0
    }

    suspend fun getActivityWatched(): String? {
        return dataStore.data.first()[activityWatchedKey]
    }

    suspend fun getActivityPaused(): String? {
        return dataStore.data.first()[activityPausedKey]
    }

    suspend fun clearActivityState() {
        dataStore.edit { prefs ->
            prefs.remove(activityWatchedKey)
            prefs.remove(activityPausedKey)
        }
    }

    /**
     * 读取导入记录；缺失或损坏时返回空 Map。
     */
    suspend fun readCheckpoints(): Map<String, MdbListImportCheckpoint> {
        return decodeCheckpoints(dataStore.data.first()[checkpointsKey])
    }

    private fun decodeCheckpoints(raw: String?): Map<String, MdbListImportCheckpoint> {
        if (raw == null) return emptyMap()
        return runCatching {
            // Corrupt data stays stored until the next put, remove or clear replaces it.
            json.decodeFromString(checkpointsSerializer, raw)
        }.getOrElse {
            // 如果 Blob 损坏，返回空 Map（即视为无导入记录）。
            emptyMap()
        }
    }
}
