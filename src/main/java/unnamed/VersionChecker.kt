package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.dordavan.core.entitlement.token.EntitlementClaims
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** The name the activation code gives the [VersionChecker] it reports version claims to. */
typealias AppScope = VersionChecker

/**
 * Keeps the lowest app version code any verified licence has demanded. The floor only rises: a
 * later licence with a lower floor, or none, does not lower it.
 */
class VersionFloorStore(private val dataStore: PreferenceStore) {
    private companion object {
        val floorKey = longPreferencesKey("version_floor")
    }

    /** The stored floor, or null when no licence has set one. */
    suspend fun readFloor(): Long? = dataStore.data.first()[floorKey]

    /** Raises the stored floor to [versionCode] if that is higher than the one stored. */
    suspend fun raiseFloor(versionCode: Long) {
        dataStore.edit { preferences ->
            val stored = preferences[floorKey]
            if (stored == null || versionCode > stored) {
                preferences[floorKey] = versionCode
            }
        }
    }
}

/**
 * Decides whether the running build is one the licence allows. A verified licence's lowest version
 * ("vfl") is held back by [saveSticky] and kept for good by [drain]; the licence now in force sets
 * [licensedRange]. [check] publishes [upgradeRequired] when the build is below the kept floor or
 * outside the licensed range, and [invalidate] does so at once when the licence server says so.
 */
class VersionChecker(
    val appVariant: AppVariant,
    private val floorStore: VersionFloorStore,
    private val reportError: (String) -> Unit,
) {
    /** The versions the licence now in force allows, or null when none is in force. */
    val licensedRange = AtomicReference<VersionRange?>(null)

    private val pendingFloor = AtomicReference<Long?>(null)
    private val upgradeState = MutableStateFlow(false)

    /** True when this build must be upgraded before the licence lets it run. */
    val upgradeRequired: StateFlow<Boolean> = upgradeState.asStateFlow()

    /** Holds back the lowest version [claims] allow until the next [drain]. */
    fun saveSticky(claims: EntitlementClaims) {
        val floor = parseVersion(claims.minVersion) ?: return
        holdBack(floor)
    }

    private fun holdBack(floor: Long) {
        pendingFloor.updateAndGet { held -> if (held == null || floor > held) floor else held }
    }

    /** Keeps the floor held back by [saveSticky] in the store. */
    suspend fun drain() {
        val floor = pendingFloor.getAndSet(null) ?: return
        try {
            floorStore.raiseFloor(floor)
        } catch (e: IOException) {
            // The floor is held back again, so the next drain retries it.
            holdBack(floor)
            reportError("entitlement_version_floor_persist_failed")
        }
    }

    /** Marks this build as needing an upgrade, as the licence server has answered. */
    fun invalidate() {
        upgradeState.value = true
    }

    /**
     * Checks this build against the kept floor and the licensed range; returns true when it may
     * run. An unreadable floor is reported and leaves the earlier decision in place.
     */
    suspend fun check(): Boolean {
        val floor = try {
            floorStore.readFloor()
        } catch (e: IOException) {
            reportError("entitlement_version_floor_read_failed")
            return !upgradeState.value
        }
        val versionCode = appVariant.versionCode
        val belowFloor = floor != null && versionCode < floor
        val outsideRange = licensedRange.get()?.contains(versionCode) == false
        upgradeState.value = belowFloor || outsideRange
        return !upgradeState.value
    }
}
