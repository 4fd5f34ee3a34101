package com.dordavan.source.addon.internal

import com.dordavan.source.addon.model.AddonManifest
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import unnamed.CacheKind
import unnamed.JsonDiskCache
import unnamed.ve0

/**
 * The add-on manifests kept on disk, so that a manifest loaded once is still at hand after a
 * restart when its add-on cannot be reached. Each manifest is one [Persisted] record in the app's
 * JSON disk cache under [CacheKind.MANIFEST], keyed by its URL.
 */
internal class AddonManifestCache(private val diskCache: JsonDiskCache) {
    /** A stored manifest with the hash of its URL (the cache file's name). */
    typealias Persisted = `AddonManifestCache$Persisted`

    @Suppress("UNCHECKED_CAST")
    private val serializer: KSerializer<Persisted> =
        `AddonManifestCache$Persisted`.`$serializer`.INSTANCE as KSerializer<Persisted>

    /** Writes [manifest] as the stored copy for [manifestUrl]. */
    suspend fun store(manifestUrl: String, manifest: AddonManifest) {
        val urlHash = diskCache.cacheFile(CacheKind.MANIFEST, manifestUrl).nameWithoutExtension
        diskCache.write(CacheKind.MANIFEST, manifestUrl, Persisted(urlHash, manifest), serializer)
    }

    /** The stored copy for [manifestUrl]; null when there is none or it cannot be read. */
    suspend fun load(manifestUrl: String): AddonManifest? = withContext(Dispatchers.IO) {
        val file = diskCache.cacheFile(CacheKind.MANIFEST, manifestUrl)
        if (!file.isFile) return@withContext null
        try {
            ve0.d.decodeFromString(serializer, file.readText()).manifest
        } catch (e: IOException) {
            null
        } catch (e: SerializationException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
