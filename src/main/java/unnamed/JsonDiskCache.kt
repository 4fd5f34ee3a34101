/*
 * Writes serialized manifest text into one file per kind and key under a single cache directory,
 * then trims that directory by age. write skips POSTER and gets the text from json.c before
 * locking. It then holds the mutex while it creates the kind folder, writes the file and runs
 * trimCache. The unlock in finally frees the mutex even when writing throws.
 */
package unnamed

import android.content.Context
import com.dordavan.source.addon.internal.AddonManifestCache
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer

/**
 * Persists JSON payloads to `context.cacheDir/dordavan-json/{kind}/{sha256(key)}.json`,
 * keeping the directory within [maxBytes]. Poster entries are not written.
 */
internal class JsonDiskCache(
    context: Context,
    private val json: ve0,
) : CacheStorage {

    private val cacheDir: File = File(context.cacheDir, "dordavan-json").apply { mkdirs() }
    private val scope = Mutex()
    /**
     * 262,144,000 bytes, summed over all kind folders together rather than per kind.
     */
    private val maxBytes: Long = 250L * 1024L * 1024L

    fun cacheDirFor(kind: CacheKind): File = File(cacheDir, kind.name.lowercase())

    fun cacheFile(kind: CacheKind, key: String): File {
        // A key always hashes to the same 64-character name, so writing the same kind and key
        // again replaces the earlier file.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(key.toByteArray(Charsets.UTF_8))
            .joinToString("") { byte -> "%02x".format(byte) }
        return File(cacheDirFor(kind), "$digest.json")
    }

    suspend fun write(
        kind: CacheKind,
        key: String,
        persisted: AddonManifestCache.Persisted,
        serializer: KSerializer<AddonManifestCache.Persisted>,
    ) {
        if (kind == CacheKind.POSTER) return
        val text = json.c(serializer, persisted)
        val target = cacheFile(kind, key)
        scope.lock(null)
        try {
            withContext(AJ.n) {
                target.parentFile?.mkdirs()
                target.writeText(text)
                trimCache()
            }
        } finally {
            scope.unlock(null)
        }
    }

    // Deletes the oldest files until the cache fits into maxBytes.
    private fun trimCache() {
        val files = cacheDir.walkTopDown().filter { it.isFile }.toList()
        var total = files.sumOf { it.length() }
        if (total <= maxBytes) return
        // Oldest first by lastModified: at 260 MiB, deleting a 6 MiB file and then a 5 MiB file
        // stops at 249 MiB; a failed delete leaves the total unchanged and the loop moves on.
        val sorted = files.sortedBy { it.lastModified() }
        for (file in sorted) {
            if (total <= maxBytes) break
            val size = file.length()
            if (file.delete()) total -= size
        }
    }
}
