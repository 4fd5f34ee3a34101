/*
 * Stores one pending license activation as nine preference entries and decides when to wipe them.
 * readRecord and checkFreshness take a preferences snapshot. parseRecord rebuilds a
 * PendingActivation from that snapshot, and isStale judges the record against the caller's current
 * elapsed time and boot timestamp. When a wipe is chosen, checkFreshness and verifyActivation
 * clear the whole store through DataStore edit, not just the activation keys.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.dordavan.core.entitlement.api.DeviceHints

class LicenseActivationStore(
    val dispatcher: mH,
) {
    /**
     * Returns null when any entry other than the boot count is missing, as parseRecord decides.
     */
    suspend fun readRecord(): PendingActivation? = parseRecord(CoroutineHelper.L(dispatcher.b()) as FG0)

    suspend fun checkFreshness(
        elapsedMillis: Long,
        bootTimestamp: BootTimestamp,
        windowMs: Long,
    ): Boolean {
        val preferences = CoroutineHelper.L(dispatcher.b()) as FG0
        // Nothing is cleared when no activation key exists or the record is still inside its
        // window, so false means no write happened.
        if (!isStale(
                record = parseRecord(preferences),
                elapsedMillis = elapsedMillis,
                bootTimestamp = bootTimestamp,
                windowMs = windowMs,
                preferences = preferences,
            )
        ) {
            return false
        }

        // edit suspends until the clearing transform is committed, so the flag reads true once it
        // returns. If the write fails, edit throws instead of returning.
        val cleared = kotlin.jvm.internal.Ref.BooleanRef()
        dispatcher.edit { prefs ->
            prefs.clear()
            cleared.element = true
        }
        return cleared.element
    }

    /**
     * Clears the store whenever any activation key is present, whether or not it parses. With no
     * keys stored it returns without writing.
     */
    suspend fun verifyActivation() {
        if (!hasAllRequiredKeys(CoroutineHelper.L(dispatcher.b()) as FG0)) {
            return
        }
        dispatcher.edit { prefs ->
            prefs.clear()
        }
    }

    private companion object {
        val activationIdKey = KeyUtils.E("activation_id")
        val keyDigestKey = KeyUtils.E("key_digest")
        val hintModelKey = KeyUtils.E("hint_model")
        val hintOsKey = KeyUtils.E("hint_os")
        val hintAppVersionKey = KeyUtils.E("hint_app_version")
        val hintPlatformKey = KeyUtils.E("hint_platform")
        val createdMsKey = KeyUtils.s("created_ms")
        val createdElapsedMsKey = KeyUtils.s("created_elapsed_ms")
        val createdBootCountKey = KeyUtils.r("created_boot_count")

        /**
         * Used only for presence checks, so the order does not matter; hasAllRequiredKeys stops at
         * the first key it finds.
         */
        val requiredKeys: List<EntryKey> = listOf<EntryKey>(
            activationIdKey,
            keyDigestKey,
            hintModelKey,
            hintOsKey,
            hintAppVersionKey,
            hintPlatformKey,
            createdMsKey,
            createdElapsedMsKey,
            createdBootCountKey,
        )

        // True as soon as any one of the activation keys is stored.
        fun hasAllRequiredKeys(preferences: FG0): Boolean =
            requiredKeys.any { key -> preferences.c(key) }

        /**
         * Every entry except the boot count must be present, or the result is null. A missing boot
         * count still yields a record, with bootId null. The stored elapsed value becomes the
         * BootTimestamp's epochMillis.
         */
        fun parseRecord(preferences: FG0): PendingActivation? {
            val activationId = preferences.d(activationIdKey) ?: return null
            val keyDigest = preferences.d(keyDigestKey) ?: return null
            val deviceHints =
                DeviceHints(
                    preferences.d(hintModelKey) ?: return null,
                    preferences.d(hintOsKey) ?: return null,
                    preferences.d(hintAppVersionKey) ?: return null,
                    preferences.d(hintPlatformKey) ?: return null,
                )
            val createdAtEpochMs = preferences.d(createdMsKey) ?: return null
            val createdAtElapsedMillis = preferences.d(createdElapsedMsKey) ?: return null

            return PendingActivation(
                activationId,
                keyDigest,
                deviceHints,
                createdAtEpochMs,
                    BootTimestamp(
                        epochMillis = createdAtElapsedMillis,
                        bootId = preferences.d(createdBootCountKey),
                    ),
            )
        }

        fun isStale(
            record: PendingActivation?,
            elapsedMillis: Long,
            bootTimestamp: BootTimestamp,
            windowMs: Long,
            preferences: FG0,
        ): Boolean {
            // With no keys at all there is nothing to expire, so an empty store is never stale.
            if (!hasAllRequiredKeys(preferences)) {
                return false
            }

            // Some keys present but an unparsable record counts as stale, so partial leftovers get
            // cleared.
            val pending = record ?: return true
            val elapsedDeltaMs =
                pending.elapsedMillis(
                    elapsedMillis,
                    bootTimestamp,
                )
            // With windowMs = 60000, a delta of 59999 is fresh, 60000 is stale, and any negative
            // delta is stale too.
            return elapsedDeltaMs < 0L || elapsedDeltaMs >= windowMs
        }
    }
}
