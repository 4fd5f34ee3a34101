/*
 * Keeps a set of string pairs in one settings string, with entries split by SEPARATOR and halves
 * by PAIR_SEP. Each change reads the string, edits the parsed set and writes it back under a
 * mutex, so concurrent adds and removes don't overwrite each other's updates.
 */
package unnamed

import unnamed.SourceKey3 as SourceKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NeedsAttentionChecker(@JvmField val settings: SettingsStore) {

    val mutex = Mutex()

    fun parseSet(s: String): Set<SourceKey> {
        if (s.isEmpty()) return emptySet()
        return s.split(SEPARATOR).mapNotNull { entry ->
            val parts = entry.split(PAIR_SEP, limit = 2)
            if (parts.size == 2 && parts[0].isNotEmpty() && parts[1].isNotEmpty()) {
                SourceKey(parts[0], parts[1])
            } else null
        }.toSet()
    }

    suspend fun syncSet(block: (MutableSet<SourceKey>) -> Unit) {
        mutex.withLock {
            val raw = settings.stringFlow(KEY_NEEDS_ATTENTION_SET, "").first()
            val current = parseSet(raw)
            val updated = current.toMutableSet().also(block)
            // Skips the write when the edit leaves the set unchanged, as when adding a key that is
            // already present.
            if (updated != current) {
                settings.putString(
                    KEY_NEEDS_ATTENTION_SET,
                    updated.joinToString(SEPARATOR) { "${it.first}$PAIR_SEP${it.second}" },
                )
            }
        }
    }

    suspend fun addItem(key: SourceKey) = syncSet { it.add(key) }

    suspend fun removeItem(key: SourceKey) = syncSet { it.remove(key) }

    companion object {
        private const val KEY_NEEDS_ATTENTION_SET = "source.needsAttention"

        // Separates the entries of the stored set.
        private const val SEPARATOR = "\u0001"

        // Separates the two halves of one entry.
        private const val PAIR_SEP = "\u0002"
    }
}
