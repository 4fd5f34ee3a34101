package com.dordavan.source.addon.internal

import android.content.Context
import com.dordavan.source.addon.model.AddonManifest
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The manifests of the add-ons in use, by manifest URL. A manifest is loaded on first use and
 * again once it is older than [maxAgeMillis]; when reloading fails, the old one is kept. Built
 * with a disk cache (the component's form), each loaded manifest is also stored on disk, and that
 * copy stands in when a load fails and no manifest is in memory yet (after a restart).
 */
class AddonRegistry(
    private val maxAgeMillis: Long = DEFAULT_MAX_AGE_MILLIS,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private class Entry(val manifest: AddonManifest, val loadedAt: Long)

    private val mutex = Mutex()
    private val manifests = HashMap<String, Entry>()

    /** The stored copies, when built with a disk cache. */
    private var diskCopies: AddonManifestCache? = null

    /**
     * The component's form (binding 9): the app's JSON disk cache (binding 10) keeps the copies;
     * [context] is the application context the component hands in (the cache finds its own
     * directory).
     */
    internal constructor(diskCache: unnamed.JsonDiskCache, context: Context) : this() {
        diskCopies = AddonManifestCache(diskCache)
    }

    /** The manifest at [manifestUrl], from the cache or from [load]. */
    suspend fun manifest(manifestUrl: String, load: suspend (String) -> AddonManifest): AddonManifest {
        val cached = mutex.withLock { manifests[manifestUrl] }
        if (cached != null && clock() - cached.loadedAt < maxAgeMillis) return cached.manifest
        val loaded = try {
            load(manifestUrl)
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Exception) {
            if (cached != null) return cached.manifest
            diskCopies?.load(manifestUrl)?.let { return it }
            throw e
        }
        mutex.withLock { manifests[manifestUrl] = Entry(loaded, clock()) }
        // The disk copy is a fallback only: failing to write it does not fail the load.
        try {
            diskCopies?.store(manifestUrl, loaded)
        } catch (e: IOException) {
        }
        return loaded
    }

    /** Forgets a manifest, so the next use loads it again. */
    suspend fun forget(manifestUrl: String) {
        mutex.withLock { manifests.remove(manifestUrl) }
    }

    companion object {
        const val DEFAULT_MAX_AGE_MILLIS: Long = 6 * 60 * 60 * 1000L
    }
}
