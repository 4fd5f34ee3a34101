/*
 * Stores sync and programme-guide status for each source and each source/channel pair as strings
 * in settings. Timestamps are written with toString(), and cleared by writing "". The getters turn
 * an empty or unparseable value into null through toLongOrNull, so null means no record. Companion
 * functions build the keys. The interval getters take the first value of a settings flow and clamp
 * it to a fixed range.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CatalogStore(@JvmField val settings: Settings) {
    /**
     * The "" default makes a missing key come back as null, the same as a cleared one.
     */
    suspend fun getLastSync(sourceId: String, channelId: String): Long? = settings.get(lastSyncKey(sourceId, channelId), "").toLongOrNull()

    val lastUpdated: Flow<String?>
        get() = settings.flow("catalog.lastUpdated", "").map { it.toLongOrNull()?.toString() }.distinctUntilChanged()

    /** [lastUpdated] under the name the settings view model reads it by. */
    fun observeChanges(): ZY = ZY.of(lastUpdated)

    suspend fun getLastEpgSync(sourceId: String, channelId: String): Long? = settings.get(lastEpgSyncKey(sourceId, channelId), "").toLongOrNull()

    suspend fun getLastEpgEmpty(sourceId: String, channelId: String): Long? = settings.get(lastEpgEmptyKey(sourceId, channelId), "").toLongOrNull()

    suspend fun getLastEpgFail(sourceId: String, channelId: String): Long? = settings.get(lastEpgFailKey(sourceId, channelId), "").toLongOrNull()

    suspend fun getLastEpgEmptySource(sourceId: String): Long? = settings.get(lastEpgEmptySourceKey(sourceId), "").toLongOrNull()

    suspend fun getLastEpgFailSource(sourceId: String): Long? = settings.get(lastEpgFailSourceKey(sourceId), "").toLongOrNull()

    /**
     * This key string is written out by hand here and at the set calls in recordSourceSync and
     * clearSourceEpgSync, so all three must stay identical.
     */
    suspend fun getLastEpgSyncSource(sourceId: String): Long? = settings.get("catalog.lastEpgSyncSource.$sourceId", "").toLongOrNull()

    /** Keeps [now] as the custom guide source's last sync and drops its last failure. */
    suspend fun recordSourceSync(sourceId: String, now: Long) {
        settings.set("catalog.lastEpgSyncSource.$sourceId", now.toString())
        // Clears both the source failure and the source empty timestamps, not only the failure.
        clearSourceEpgFailure(sourceId)
    }

    /**
     * Only the exact string "1" counts as settled; "" and any other value read as false.
     */
    suspend fun isGuideLogosSettled(): Boolean = settings.flow("catalog.guideLogosSettled", "").first() == "1"

    /** Returns null when the interval is "manual". */
    suspend fun getRefreshIntervalMillis(): Long? {
        val hours = settings.flow("catalog.refreshIntervalHours", "24").first()
        if (hours == "manual") return null
        // A value that is not "manual" and does not parse falls back to 24 hours.
        val parsed = hours.toLongOrNull() ?: 24L
        // Clamped to 1..48 hours: "72" gives 48 h, or 172800000 ms, and "0" gives 1 h, or 3600000
        // ms.
        return TimeUnit.HOURS.toMillis(parsed.coerceIn(1L, 48L))
    }

    suspend fun getEpgRefreshIntervalMillis(): Long {
        // There is no "manual" case here, so a non-numeric value such as "x" gives 12 h, or
        // 43200000 ms.
        val hours = settings.flow("epg.refreshIntervalHours", "12").first().toLongOrNull() ?: 12L
        return TimeUnit.HOURS.toMillis(hours.coerceIn(1L, 48L))
    }

    suspend fun markRebuildOwed(sourceId: String, channelId: String) {
        // Clearing the last sync makes getLastSync return null for this pair, and isRebuildOwed
        // then reads true.
        settings.set(lastSyncKey(sourceId, channelId), "")
        settings.set(configRebuildOwedKey(sourceId, channelId), "1")
    }

    suspend fun getGuideWindowMillis(): Long {
        val days = settings.flow("epg.guideWindowDays", "2").first().toLongOrNull() ?: 2L
        // Clamped to 1..7 days, so "10" gives 7 days and "0" gives 1 day.
        return TimeUnit.DAYS.toMillis(days.coerceIn(1L, 7L))
    }

    suspend fun isRebuildOwed(sourceId: String, channelId: String): Boolean =
        settings.get(configRebuildOwedKey(sourceId, channelId), "") == "1"

    suspend fun clearEpgFailure(sourceId: String, channelId: String) {
        settings.set(lastEpgFailKey(sourceId, channelId), "")
        settings.set(lastEpgEmptyKey(sourceId, channelId), "")
    }

    suspend fun clearLastEpgSync(sourceId: String, channelId: String) = settings.set(lastEpgSyncKey(sourceId, channelId), "")

    suspend fun recordEpgFailure(sourceId: String, channelId: String, now: Long) {
        // Stamps both fail and empty, while recordChannelFailure stamps fail and clears empty.
        settings.set(lastEpgFailKey(sourceId, channelId), now.toString())
        settings.set(lastEpgEmptyKey(sourceId, channelId), now.toString())
    }

    suspend fun recordChannelFailure(sourceId: String, channelId: String, now: Long) {
        settings.set(lastEpgEmptyKey(sourceId, channelId), "")
        settings.set(lastEpgFailKey(sourceId, channelId), now.toString())
    }

    suspend fun recordSourceEmpty(sourceId: String, now: Long) {
        // Records an empty source result and clears any source failure, while recordSourceFailure
        // stamps both keys.
        settings.set(lastEpgEmptySourceKey(sourceId), now.toString())
        settings.set(lastEpgFailSourceKey(sourceId), "")
    }

    suspend fun recordSourceFailure(sourceId: String, now: Long) {
        settings.set(lastEpgFailSourceKey(sourceId), now.toString())
        settings.set(lastEpgEmptySourceKey(sourceId), now.toString())
    }

    suspend fun clearSourceEpgFailure(sourceId: String) {
        settings.set(lastEpgFailSourceKey(sourceId), "")
        settings.set(lastEpgEmptySourceKey(sourceId), "")
    }

    suspend fun clearSourceEpgSync(sourceId: String) = settings.set("catalog.lastEpgSyncSource.$sourceId", "")

    companion object {
        @JvmStatic
        fun lastSyncKey(sourceId: String, channelId: String): String = "catalog.lastSync.$sourceId/$channelId"

        @JvmStatic
        fun lastEpgSyncKey(sourceId: String, channelId: String): String = "catalog.lastEpgSync.$sourceId/$channelId"

        @JvmStatic
        fun lastEpgEmptyKey(sourceId: String, channelId: String): String = "catalog.lastEpgEmpty.$sourceId/$channelId"

        @JvmStatic
        fun lastEpgFailKey(sourceId: String, channelId: String): String = "catalog.lastEpgFail.$sourceId/$channelId"

        @JvmStatic
        fun lastEpgEmptySourceKey(sourceId: String): String = "catalog.lastEpgEmptySource.$sourceId"

        @JvmStatic
        fun lastEpgFailSourceKey(sourceId: String): String = "catalog.lastEpgFailSource.$sourceId"

        @JvmStatic
        fun configRebuildOwedKey(sourceId: String, channelId: String): String = "catalog.configRebuildOwed.$sourceId/$channelId"
    }
}
