/*
 * Decides whether the database directory has enough free space for an instance by comparing its
 * usable bytes with a requirement that grows with the instance's row count. An unresolved path, or
 * free space that is unreadable or not positive, yields StorageCheckUnknown. A shortfall yields
 * StorageCheckInsufficient carrying the figures.
 */
package unnamed

import android.content.Context

import com.dordavan.source.api.SourceInstance

class PublishPreflight(
    private val context: Context,
    private val store: CountSource
) {
    suspend fun checkApproval(instance: SourceInstance): Any {
        val dbFile = runCatching { context.getDatabasePath("dordavan.db") }.getOrNull()
            ?: return StorageCheckUnknown("db path unresolved")

        val dbDir = dbFile.parentFile
            ?: return StorageCheckUnknown("db dir unresolved")

        val usableBytes = runCatching { dbDir.usableSpace }.getOrNull()
            ?: return StorageCheckUnknown("usable space unreadable")

        if (usableBytes <= 0L) {
            return StorageCheckUnknown("usable space indeterminate")
        }

        // A failed count is treated as zero rows.
        val instanceRows = runCatching {
            val item = store.countRows(instance.instanceId)
            item.first + item.second + item.third
        }.getOrDefault(0).coerceAtLeast(0)

        val minimumHeadroom = 33554432L.coerceAtLeast(instanceRows * 1024L)
        // The requirement is double the headroom plus 201326592 bytes. For 10000 rows the headroom
        // stays at 33554432, giving 268435456. For 50000 rows the headroom is 51200000, giving
        // 303726592.
        val requiredBytes = minimumHeadroom * 2L + 201326592L

        return if (usableBytes >= requiredBytes) {
            StorageCheckOk
        } else {
            StorageCheckInsufficient(
                "usableBytes=" + usableBytes + " requiredBytes=" + requiredBytes + " instanceRows=" + instanceRows
            )
        }
    }
}
