package com.dordavan.source.addon.internal

import android.content.Context
import com.dordavan.source.addon.model.AddonManifest
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import unnamed.AJ
import unnamed.CacheKind
import unnamed.JsonDiskCache
import unnamed.ve0

/**
 * The manifests of the add-ons in use, by manifest URL. A manifest is loaded on first use and
 * again once it is older than [maxAgeMillis]; when reloading fails, the old one is kept. Built
 * over a [JsonDiskCache] (binding 9), it also keeps each loaded manifest on disk, so a manifest
 * loaded in an earlier run serves until it is [maxAgeMillis] old.
 */
class AddonRegistry(
    private val maxAgeMillis: Long = DEFAULT_MAX_AGE_MILLIS,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private class Entry(val manifest: AddonManifest, val loadedAt: Long)

    /** Where loaded manifests are kept between runs, when the registry has a disk cache. */
    private var diskCache: JsonDiskCache? = null

    internal constructor(diskCache: JsonDiskCache, @Suppress("UNUSED_PARAMETER") context: Context) : this() {
        this.diskCache = diskCache
    }

    private val mutex = Mutex()
    private val manifests = HashMap<String, Entry>()

    /** The manifest at [manifestUrl], from the cache or from [load]. */
    suspend fun manifest(manifestUrl: String, load: suspend (String) -> AddonManifest): AddonManifest {
        val cached = mutex.withLock { manifests[manifestUrl] }
            ?: readFromDisk(manifestUrl)?.also { entry -> mutex.withLock { manifests.putIfAbsent(manifestUrl, entry) } }
        if (cached != null && clock() - cached.loadedAt < maxAgeMillis) return cached.manifest
        val loaded = try {
            load(manifestUrl)
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            if (cached != null) return cached.manifest
            throw e
        }
        mutex.withLock { manifests[manifestUrl] = Entry(loaded, clock()) }
        writeToDisk(manifestUrl, loaded)
        return loaded
    }

    /** The manifest kept on disk for [manifestUrl], dated by its file; null when there is none or it does not read. */
    private suspend fun readFromDisk(manifestUrl: String): Entry? {
        val cache = diskCache ?: return null
        return try {
            withContext(AJ.n) {
                val file: File = cache.cacheFile(CacheKind.ADDON_MANIFEST, manifestUrl)
                if (!file.isFile) return@withContext null
                val persisted = ve0.d.decodeFromString(persistedSerializer(), file.readText())
                if (persisted.urlHash != file.nameWithoutExtension) return@withContext null
                Entry(persisted.manifest, file.lastModified())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /** Keeps [manifest] on disk; a failed write only loses the copy for the next run. */
    private suspend fun writeToDisk(manifestUrl: String, manifest: AddonManifest) {
        val cache = diskCache ?: return
        try {
            val urlHash = cache.cacheFile(CacheKind.ADDON_MANIFEST, manifestUrl).nameWithoutExtension
            cache.write(CacheKind.ADDON_MANIFEST, manifestUrl, AddonManifestCache.Persisted(urlHash, manifest), persistedSerializer())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The manifest stays in memory.
        }
    }

    /** Forgets a manifest, so the next use loads it again. */
    suspend fun forget(manifestUrl: String) {
        mutex.withLock { manifests.remove(manifestUrl) }
        val cache = diskCache ?: return
        withContext(AJ.n) { cache.cacheFile(CacheKind.ADDON_MANIFEST, manifestUrl).delete() }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun persistedSerializer(): KSerializer<AddonManifestCache.Persisted> =
            `AddonManifestCache$Persisted`.`$serializer`.INSTANCE as KSerializer<AddonManifestCache.Persisted>

        const val DEFAULT_MAX_AGE_MILLIS: Long = 6 * 60 * 60 * 1000L
    }
}

/** The name JsonDiskCache reads the manifest's on-disk form by: AddonManifestCache.Persisted. */
object AddonManifestCache {
    /** The on-disk form of a manifest: the SHA-256 of its URL (the file's name) and the manifest. */
    typealias Persisted = `AddonManifestCache$Persisted`
}
