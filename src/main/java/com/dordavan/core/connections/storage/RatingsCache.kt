package com.dordavan.core.connections.storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Disk cache for title-level [CachedTitleRatings].
 *
 * Storage limit: 200 entries max, the most recently fetched entries are kept.
 */
class RatingsCache(private val dataStore: DataStore<Preferences>) {
    private val mutex = Mutex()

    /**
     * Callers read this outside the lock to get the callVersion passed to putRating.
     */
    @Volatile
    var version = 0L
        private set

    /** Returns an empty map when nothing is stored or the stored value can't be decoded. */
    suspend fun loadCache(): Map<String, CachedTitleRatings> {
        val raw = dataStore.data.first()[ratingsKey] ?: return emptyMap()
        return runCatching { json.decodeFromString(ratingsSerializer, raw) }
            .getOrElse { emptyMap() }
    }

    suspend fun clearRatings() {
        mutex.withLock {
            version++
            if (dataStore.data.first().contains(ratingsKey)) {
                dataStore.edit { it.remove(ratingsKey) }
            }
        }
    }

    /**
     * Adds or replaces a single title rating in the cache, trimming it to 200 entries.
     * Returns false if [clearRatings] was called after [callVersion] was read.
     */
    suspend fun putRating(key: String, ratings: CachedTitleRatings, callVersion: Long): Boolean {
        mutex.withLock {
            // A clear that ran after the caller read the version bumps it under this same lock, so
            // a fetch started before the clear can't write stale ratings back.
            if (version != callVersion) return false
            // The whole map is read, merged and rewritten inside the lock so concurrent puts don't
            // overwrite each other's entries.
            val updated =
                (loadCache() + (key to ratings))
                    .let { m ->
                        if (m.size <= MAX_ENTRIES) {
                            m
                        } else {
                            // Over the limit, only the 200 entries with the newest fetchedAtMillis
                            // are kept; 201 entries drop the single oldest.
                            m.entries.sortedByDescending { it.value.fetchedAtMillis }
                                .take(MAX_ENTRIES).associate { (k, v) -> k to v }
                        }
                    }

            dataStore.edit { prefs -> prefs[ratingsKey] = json.encodeToString(ratingsSerializer, updated) }
        }
        return true
    }

    /** Returns the cached ratings for [key], or null if none are stored. */
    suspend fun getRating(key: String): CachedTitleRatings? = loadCache()[key]

    private companion object {
        const val MAX_ENTRIES = 200
        val ratingsSerializer = MapSerializer(String.serializer(), CachedTitleRatings.serializer())
        val ratingsKey = stringPreferencesKey("mdblist_ratings_v1")
        val json: Json = Json {
            // Unknown fields in stored entries are ignored rather than failing the decode, which
            // would empty the whole cache.
            ignoreUnknownKeys = true
            encodeDefaults = false
        }
    }
}
