package unnamed

import android.content.ContentResolver
import android.os.SystemClock
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import kotlinx.coroutines.flow.first

/** The boot reading the absence policy compares with: time since boot and the boot count. */
typealias BootInfo = BootTimestamp

/**
 * The device's boot reading (time since boot, boot count from the system settings), read afresh on
 * each call. The connection stores get it so that they can tell a missing keystore key that
 * lasts from one that a restart brings back. ConnectionsModule calls it ContentResolverAdapter,
 * ComponentFactory2 ContentResolverSource.
 */
open class BootSource(resolver: ContentResolver) : U20 {
    private val reader = ContentResolverReader(resolver)

    override fun invoke(): Any = BootTimestamp(SystemClock.elapsedRealtime(), reader.bootCount())
}

/** ConnectionsModule's name for [BootSource] (a class: Java code builds it). */
class ContentResolverAdapter(resolver: ContentResolver) : BootSource(resolver)

/** ComponentFactory2's name for [BootSource] (a class: Java code builds it). */
class ContentResolverSource(resolver: ContentResolver) : BootSource(resolver)

/**
 * The id of this process's lifetime (a String): made once when first asked, the same for every later
 * call. A U20, as the absence trackers take their sources.
 */
object ProcessLifetimeId : U20 {
    private val id: String by lazy { UUID.randomUUID().toString() }

    override fun invoke(): Any = id
}

/** [WallClock] as the absence trackers take their sources: a U20 giving a Long. */
object TrackerClock : U20 {
    override fun invoke(): Any = WallClock.now()
}

/** The MDBList connection store's name for [TrackerClock]. */
typealias MdbListCacheDefaults = TrackerClock

/**
 * Since when a sealed blob's keystore key has been missing: the first sighting's wall time, process
 * lifetime, time since boot and boot count, the latest lifetime it was seen in, and in how many
 * lifetimes it has been seen.
 */
data class AbsenceRecord(
    @JvmField val firstSeenAtMillis: Long,
    @JvmField val firstLifetime: String,
    @JvmField val lastLifetime: String,
    @JvmField val lifetimes: Int,
    @JvmField val firstSeenElapsedMillis: Long,
    @JvmField val firstBootCount: Int?,
)

/** What the policy decided: whether the record is to be written, and whether the key is gone. */
data class AbsenceVerdict(
    @JvmField val needsUpdate: Boolean,
    @JvmField val keyAbsent: Boolean,
)

/**
 * When a missing keystore key counts as gone for good, so that the blob it sealed may be deleted.
 * A key can be missing for a while (keystore not ready after boot, a locked device), so one sighting
 * never counts: the key must have been missing for at least the threshold and in at least two
 * process lifetimes. Within one boot the time is measured on the boot clock, which a changed wall
 * clock does not move; across boots (or without a boot count) on the wall clock.
 */
object AbsencePolicy {
    fun evaluate(
        record: AbsenceRecord?,
        lifetime: String,
        nowMillis: Long,
        boot: BootInfo,
        thresholdMillis: Long,
    ): AbsenceVerdict {
        if (record == null) {
            return AbsenceVerdict(needsUpdate = true, keyAbsent = false)
        }
        val newLifetime = lifetime != record.lastLifetime
        val lifetimes = if (newLifetime) record.lifetimes + 1 else record.lifetimes
        val sameBoot = boot.bootId != null && boot.bootId == record.firstBootCount
        val missingFor = if (sameBoot) {
            boot.millis - record.firstSeenElapsedMillis
        } else {
            nowMillis - record.firstSeenAtMillis
        }
        val keyAbsent = lifetimes >= 2 && missingFor >= thresholdMillis
        return AbsenceVerdict(needsUpdate = newLifetime, keyAbsent = keyAbsent)
    }
}

/**
 * Tracks, in the store's own preferences, how long the keystore key of the blob under [blobKey] has
 * been missing; every key is prefixed with [prefix] ("mdblist_key_absent_first_seen_at" ...), so
 * several stores can share one file. The MDBList connection store asks [evaluateAbsence] when a
 * blob's key is missing and deletes the blob only when it answers true. First-commit
 * AbsentKeyTracker is the same tracker on the renamed preference types.
 */
class TtlCacheState(
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val blobKey: Preferences.Key<String>,
    prefix: String,
    private val clock: () -> Any?,
    private val lifetime: () -> Any?,
    private val thresholdMillis: Long,
    private val bootSource: BootSource,
) {
    @JvmField val firstSeenAtKey: Preferences.Key<Long> = longPreferencesKey("${prefix}_key_absent_first_seen_at")
    @JvmField val firstLifetimeKey: Preferences.Key<String> = stringPreferencesKey("${prefix}_key_absent_first_lifetime")
    @JvmField val lastLifetimeKey: Preferences.Key<String> = stringPreferencesKey("${prefix}_key_absent_last_lifetime")
    @JvmField val lifetimesKey: Preferences.Key<Int> = intPreferencesKey("${prefix}_key_absent_lifetimes")
    @JvmField val firstSeenElapsedKey: Preferences.Key<Long> = longPreferencesKey("${prefix}_key_absent_first_seen_elapsed")
    @JvmField val firstBootCountKey: Preferences.Key<Int> = intPreferencesKey("${prefix}_key_absent_first_boot_count")

    /**
     * Whether the key of [blob] (the stored value it was read from) now counts as gone. Records
     * the sighting when the policy asks for it, and only while [blob] is still the stored value.
     */
    suspend fun evaluateAbsence(blob: String): Boolean {
        val prefs = dataStore.data.first()
        val record = readRecord(prefs)
        val currentLifetime = lifetime() as String
        val now = (clock() as Number).toLong()
        val boot = bootSource.invoke() as BootInfo
        val verdict = AbsencePolicy.evaluate(record, currentLifetime, now, boot, thresholdMillis)
        if (verdict.needsUpdate && !verdict.keyAbsent) {
            dataStore.edit { stored ->
                if (stored[blobKey] != blob) return@edit
                if (record == null || stored[firstSeenAtKey] == null) {
                    stored[firstSeenAtKey] = now
                    stored[firstLifetimeKey] = currentLifetime
                    stored[firstSeenElapsedKey] = boot.millis
                    val bootCount = boot.bootId
                    if (bootCount != null) stored[firstBootCountKey] = bootCount else stored.remove(firstBootCountKey)
                    stored[lifetimesKey] = 1
                } else {
                    stored[lifetimesKey] = record.lifetimes + 1
                }
                stored[lastLifetimeKey] = currentLifetime
            }
        }
        return verdict.keyAbsent
    }

    private fun readRecord(prefs: Preferences): AbsenceRecord? {
        val firstSeenAt = prefs[firstSeenAtKey] ?: return null
        val firstLifetime = prefs[firstLifetimeKey] ?: return null
        val firstSeenElapsed = prefs[firstSeenElapsedKey] ?: return null
        return AbsenceRecord(
            firstSeenAt,
            firstLifetime,
            prefs[lastLifetimeKey] ?: firstLifetime,
            prefs[lifetimesKey] ?: 1,
            firstSeenElapsed,
            prefs[firstBootCountKey],
        )
    }
}
