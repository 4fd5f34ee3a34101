package unnamed

import android.os.SystemClock
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.IOException
import kotlinx.coroutines.flow.first

/**
 * Keeps the activated licence on the device: the activation id it belongs to, the licence and
 * refresh tokens sealed by [cipher], and the clock anchor that licence time is counted from, so
 * that setting the device's clock back does not move licence time back. Storage failures are
 * reported through [reportError] and read as "nothing stored".
 */
class EntitlementStore(
    private val dataStore: PreferenceStore,
    val cipher: BlobCipher,
    private val recordFailure: (AnalyticsEvent) -> Unit,
    private val resolverReader: ContentResolverReader,
    private val reportError: (String) -> Unit,
) {
    companion object {
        /** The activation id the stored token belongs to. */
        @JvmField
        val ENTITLEMENT_OWNER_KEY = stringPreferencesKey("entitlement_owner")

        /** The sealed licence token. */
        @JvmField
        val ENTITLEMENT_TOKEN_KEY = stringPreferencesKey("entitlement_token")

        private val refreshTokenKey = stringPreferencesKey("entitlement_refresh_token")
        private val grantsKey = stringPreferencesKey("entitlement_grants")
        private val receivedAtKey = longPreferencesKey("entitlement_received_ms")
        private val anchorTrustedKey = longPreferencesKey("anchor_trusted_ms")
        private val anchorElapsedKey = longPreferencesKey("anchor_elapsed_ms")
        private val anchorBootCountKey = intPreferencesKey("anchor_boot_count")

        /** The server's time, when an answer gave one. */
        @JvmField
        val anchorServerMsKey = longPreferencesKey("anchor_server_ms")

        /** Set once the clock has been seeded from the wall clock; never reset. */
        @JvmField
        val clockSeededKey = booleanPreferencesKey("clock_seeded")

        private val seedTimeKey = longPreferencesKey("clock_seed_ms")
        private val validatedKey = longPreferencesKey("validated_min_ms")

        private fun readAnchor(preferences: Preferences): ClockAnchor? {
            val trusted = preferences[anchorTrustedKey] ?: return null
            val elapsed = preferences[anchorElapsedKey] ?: return null
            return ClockAnchor(trusted, elapsed, preferences[anchorBootCountKey])
        }

        private fun writeClockState(preferences: MutablePreferences, anchor: ClockAnchor) {
            preferences[anchorTrustedKey] = anchor.trustedMillis
            preferences[anchorElapsedKey] = anchor.elapsedRealtimeMillis
            val bootCount = anchor.bootCount
            if (bootCount != null) preferences[anchorBootCountKey] = bootCount else preferences.remove(anchorBootCountKey)
        }
    }

    /** Now on the boot clock, with the boot count where the platform gives one. */
    fun readBootTime(): BootTimestamp = BootTimestamp(SystemClock.elapsedRealtime(), resolverReader.bootCount())

    private suspend fun snapshot(): Preferences? = try {
        dataStore.data.first()
    } catch (e: IOException) {
        reportError("entitlement_store_read_failed:${e::class.java.simpleName}")
        null
    }

    private suspend fun update(what: String, transform: (MutablePreferences) -> Unit): Boolean = try {
        dataStore.edit(transform)
        true
    } catch (e: IOException) {
        reportError("entitlement_store_${what}_failed:${e::class.java.simpleName}")
        false
    }

    /**
     * Seeds the clock once with the wall clock's time, the earliest time licence time may read
     * from then on.
     */
    suspend fun initialize() {
        update("seed") { preferences ->
            if (preferences[clockSeededKey] != true) {
                preferences[seedTimeKey] = System.currentTimeMillis()
                preferences[clockSeededKey] = true
            }
        }
    }

    /** The stored licence, or null when nothing is activated or the store cannot be read. */
    suspend fun loadResponse(): StoredEntitlement? {
        val preferences = snapshot() ?: return null
        val owner = preferences[ENTITLEMENT_OWNER_KEY] ?: return null
        val token = preferences[ENTITLEMENT_TOKEN_KEY]?.let { sealed -> open(sealed, "token") }
        return StoredEntitlement(
            keyId = owner,
            token = token,
            anchor = readAnchor(preferences),
            serverTimeMs = preferences[anchorServerMsKey],
            receivedAtMs = preferences[receivedAtKey] ?: preferences[seedTimeKey] ?: System.currentTimeMillis(),
        )
    }

    /** The stored licence token, opened, or null. */
    suspend fun readToken(): String? = snapshot()?.get(ENTITLEMENT_TOKEN_KEY)?.let { sealed -> open(sealed, "token") }

    /** The stored refresh token, opened, or null. */
    suspend fun readRefreshToken(): String? = snapshot()?.get(refreshTokenKey)?.let { sealed -> open(sealed, "refresh_token") }

    private fun open(sealed: String, what: String): String? {
        val text = cipher.decryptBlob(sealed)
        if (text == null) {
            recordFailure(AnalyticsEvent("entitlement_${what}_unreadable", emptyMap<String, String>(), emptyList<Any>()))
        }
        return text
    }

    /**
     * Moves the clock anchor onto [boot]. With [trustedMillis] the anchor takes that time, but
     * never one earlier than the time the stored anchor already reads; without it the stored
     * anchor's own time is carried over. Returns whether anything was written.
     */
    suspend fun saveClock(boot: BootTimestamp, trustedMillis: Long?): Boolean {
        var written = false
        update("clock") { preferences ->
            val current = readAnchor(preferences)?.compute(boot)
            val anchoredAt = when {
                trustedMillis != null && current != null -> maxOf(trustedMillis, current)
                trustedMillis != null -> trustedMillis
                current != null -> current
                else -> return@update
            }
            writeClockState(preferences, ClockAnchor(anchoredAt, boot.millis, boot.bootId))
            written = true
        }
        return written
    }

    /** Keeps [minimumSkewMs], the earliest trusted time the stored licence has been checked at. */
    suspend fun markValidated(minimumSkewMs: Long) {
        update("validated") { preferences -> preferences[validatedKey] = minimumSkewMs }
    }

    /** The time kept by [markValidated], or null. */
    suspend fun validatedMillis(): Long? = snapshot()?.get(validatedKey)

    /**
     * Stores a confirmed activation. Both tokens are sealed first; if either cannot be sealed or
     * the store cannot be written, nothing counts as stored.
     */
    suspend fun persist(
        activationId: String,
        refreshToken: String,
        token: String,
        anchor: ClockAnchor,
        nowMillis: Long,
        grants: String,
    ): PersistOutcome {
        val sealedToken = cipher.encrypt(token, true)
        val sealedRefresh = cipher.encrypt(refreshToken, true)
        if (sealedToken == null || sealedRefresh == null) {
            reportError("entitlement_store_seal_failed")
            return PersistOutcome.FAILED
        }
        val saved = update("persist") { preferences ->
            preferences[ENTITLEMENT_OWNER_KEY] = activationId
            preferences[ENTITLEMENT_TOKEN_KEY] = sealedToken
            preferences[refreshTokenKey] = sealedRefresh
            preferences[grantsKey] = grants
            preferences[receivedAtKey] = nowMillis
            preferences.remove(anchorServerMsKey)
            writeClockState(preferences, anchor)
        }
        return if (saved) PersistOutcome.SAVED else PersistOutcome.FAILED
    }

    /**
     * Replaces the stored licence token after a refresh, as long as it still belongs to
     * [activationId]; [serverTimeMs] is the refresh answer's time, if it gave one.
     */
    suspend fun replaceToken(activationId: String, token: String, anchor: ClockAnchor, serverTimeMs: Long?): PersistOutcome {
        val sealedToken = cipher.encrypt(token, false) ?: return PersistOutcome.FAILED
        var replaced = false
        val saved = update("replace") { preferences ->
            if (preferences[ENTITLEMENT_OWNER_KEY] == activationId) {
                preferences[ENTITLEMENT_TOKEN_KEY] = sealedToken
                if (serverTimeMs != null) preferences[anchorServerMsKey] = serverTimeMs
                // The refreshed token was received now, on the anchor's trusted time.
                preferences[receivedAtKey] = anchor.trustedMillis
                writeClockState(preferences, anchor)
                replaced = true
            }
        }
        return if (saved && replaced) PersistOutcome.SAVED else PersistOutcome.FAILED
    }

    /** Forgets the activation [activationId] and its tokens; returns whether it was stored. */
    suspend fun clear(activationId: String): Boolean {
        var cleared = false
        update("clear") { preferences ->
            if (preferences[ENTITLEMENT_OWNER_KEY] == activationId) {
                preferences.remove(ENTITLEMENT_OWNER_KEY)
                preferences.remove(ENTITLEMENT_TOKEN_KEY)
                preferences.remove(refreshTokenKey)
                preferences.remove(grantsKey)
                cleared = true
            }
        }
        return cleared
    }

    /**
     * What the launch guard ([UpdateChecker]) needs to decide whether the licence is due for a
     * refresh, or null when nothing is activated (or the store cannot be read).
     */
    suspend fun loadEntitlement(): EntitlementCheckRecord? {
        val preferences = snapshot() ?: return null
        preferences[ENTITLEMENT_OWNER_KEY] ?: return null
        val sealed = preferences[ENTITLEMENT_TOKEN_KEY]
        val failure = if (sealed == null || cipher.decryptBlob(sealed) == null) "token_unreadable" else null
        return EntitlementCheckRecord(
            failure = failure,
            forceRefresh = false,
            reference = readAnchor(preferences),
            checkedAtMillis = preferences[receivedAtKey],
        )
    }
}

/**
 * The stored licence as the launch guard reads it: [failure] when the stored token cannot be opened
 * (a refresh would not help then), [forceRefresh] (the store keeps no such request, so false),
 * [reference] the clock anchor licence time counts on from, and [checkedAtMillis] when the token
 * now stored was received, on that trusted time.
 */
data class EntitlementCheckRecord(
    @JvmField val failure: String?,
    @JvmField val forceRefresh: Boolean,
    @JvmField val reference: ClockAnchor?,
    @JvmField val checkedAtMillis: Long?,
)
