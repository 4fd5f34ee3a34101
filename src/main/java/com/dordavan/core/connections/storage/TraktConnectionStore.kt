/*
 * Keeps one encrypted Trakt connection blob in a DataStore, together with a reconnect-needed
 * marker, a refresh-in-flight flag and a last-account string. Every write goes through
 * AppHelpers2.edit. Conditional writes are guarded either by an expected connection, compared by
 * refresh token after decrypting, or by an expected ciphertext string, so a writer holding stale
 * data leaves newer data alone. getConnection decrypts and decodes the blob. When the blob is
 * malformed or permanently unreadable it is cleared, but only if the ciphertext is still the one
 * that was read. A missing key counts as permanent only when the absence tracker confirms it.
 */
package com.dordavan.core.connections.storage

import android.os.SystemClock
import unnamed.AbsentKeyTracker
import unnamed.AppHelpers2
import unnamed.BootSource
import unnamed.CacheFailureKind
import unnamed.DataStore
import unnamed.DelayHelper
import unnamed.FlowUtil
import unnamed.PlainText
import unnamed.PreferenceSnapshot
import unnamed.ProcessLifetimeId
import unnamed.ReadFailure
import unnamed.SourceHolder
import unnamed.StoreOutcome
import unnamed.TrackerClock
import unnamed.SaveOutcome as WriteOutcome
import unnamed.first

class TraktConnectionStore(
    internal val dataStore: DataStore,
    private val cipher: SourceHolder,
    bootSource: BootSource,
    private val telemetry: (String) -> Unit,
) {
    /**
     * Unknown fields in a stored blob are ignored, so a blob that carries extra fields still
     * decodes instead of being treated as malformed.
     */
    private val json = FlowUtil.json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
    /**
     * getConnection consults this tracker through evaluateAbsence and clears its firstSeenAtKey
     * once the blob decrypts again, and storeConnection clears that key too.
     */
    @JvmField val refresher = AbsentKeyTracker(
        dataStore,
        connectionKey,
        "trakt",
        TrackerClock,
        ProcessLifetimeId,
        86_400_000L,
        bootSource,
    )

    /**
     * Both guards are optional, and if either one fails the edit changes nothing. A non-null value
     * is stored exactly as given, so callers must pass ciphertext. Clearing the connection with
     * null keeps the reconnect marker and the last account.
     */
    suspend fun writeConnection(
        value: String?,
        expectedConnection: StoredTraktConnection? = null,
        expectedCipher: String? = null,
    ) {
        AppHelpers2.edit(dataStore) {
            if (expectedConnection != null && !matches(this, expectedConnection)) {
                return@edit
            }
            if (expectedCipher != null && this[connectionKey] != expectedCipher) {
                return@edit
            }
            if (value == null) {
                remove(connectionKey)
            } else {
                set(connectionKey, value)
                remove(needsReconnectKey)
                remove(lastAccountKey)
            }
            // Reached only when both guards pass, in the clear branch and in the set branch alike.
            remove(refreshInFlightKey)
        }
    }

    suspend fun hasConnection(): Boolean =
        dataStore.data.first()[connectionKey] != null

    suspend fun getLastAccount(): String? =
        dataStore.data.first()[lastAccountKey]

    suspend fun getConnection(): StoredTraktConnection? {
        val prefs = dataStore.data.first()
        val stored = prefs[connectionKey] ?: return null
        // Branches that are neither plain text nor a read failure return null and leave stored
        // data untouched.
        when (val result = cipher.source.parseAndDecrypt(stored)) {
            is PlainText -> {
                val decoded = runCatching {
                    json.decode(result.text, StoredTraktConnection.serializer())
                }.getOrNull()
                // Decryption worked, so any recorded absence is reset. This happens only if the
                // blob has not been replaced since it was read.
                if (prefs[refresher.firstSeenAtKey] != null) {
                    AppHelpers2.edit(dataStore) {
                        if (this[connectionKey] == stored) {
                            remove(refresher.firstSeenAtKey)
                        }
                    }
                }
                if (decoded != null) return decoded
                telemetry("connections_trakt_blob_malformed")
                // Guarding on the exact ciphertext means a blob written by someone else in the
                // meantime is not deleted.
                writeConnection(null, expectedCipher = stored)
                return null
            }

            is ReadFailure -> {
                // Recoverable and future-format failures both count as hard invalid and lead to an
                // immediate clear.
                val hardInvalid = result.kind.recoverable ||
                    result.kind == CacheFailureKind.FUTURE_FORMAT
                // A missing key only counts as permanent once the absence tracker confirms it.
                val permanent = hardInvalid ||
                    (result.kind == CacheFailureKind.KEY_ABSENT && refresher.evaluateAbsence(stored))
                // A temporary failure leaves the blob in place, so a later read can still succeed.
                if (permanent) {
                    telemetry("connections_trakt_blob_unreadable")
                    writeConnection(null, expectedCipher = stored)
                } else {
                    telemetry("connections_trakt_blob_temporarily_unreadable")
                }
                return null
            }
            else -> return null
        }
    }

    /**
     * Checks only that the key is present, so this is true even when the stored reason is blank,
     * while getReconnectReason returns null for a blank reason.
     */
    suspend fun needsReconnect(): Boolean =
        dataStore.data.first().contains(needsReconnectKey)

    suspend fun getReconnectReason(): String? =
        dataStore.data.first()[needsReconnectKey]?.takeIf { it.isNotBlank() }

    suspend fun isRefreshInFlight(): Boolean =
        dataStore.data.first()[refreshInFlightKey] == true

    /**
     * Compare-and-set against the refresh token of expectedConnection. Encryption happens before
     * the edit, and an encryption failure returns without writing. Unlike storeConnection, it
     * keeps the reconnect marker and the last account.
     */
    suspend fun saveConnection(
        expectedConnection: StoredTraktConnection,
        nextConnection: StoredTraktConnection,
    ): WriteOutcome {
        val encoded = json.encode(StoredTraktConnection.serializer(), nextConnection)
        val encrypted = cipher.source.encrypt(encoded, false)
            ?: return WriteOutcome.SECURE_STORAGE_UNAVAILABLE.also {
                telemetry("connections_trakt_encrypt_failed")
            }
        var superseded = false
        AppHelpers2.edit(dataStore) {
            if (matches(this, expectedConnection)) {
                set(connectionKey, encrypted)
                remove(refreshInFlightKey)
            } else {
                superseded = true
            }
        }
        return if (superseded) WriteOutcome.SUPERSEDED else WriteOutcome.SAVED
    }

    suspend fun setRefreshInFlight(inFlight: Boolean) {
        AppHelpers2.edit(dataStore) {
            if (inFlight) {
                set(refreshInFlightKey, true)
            } else {
                remove(refreshInFlightKey)
            }
        }
    }

    /**
     * Unconditional overwrite. requireSecureStorage is passed on as the encrypt flag, and success
     * resets every auxiliary key.
     */
    suspend fun storeConnection(
        connection: StoredTraktConnection,
        requireSecureStorage: Boolean,
    ): StoreOutcome {
        val encoded = json.encode(StoredTraktConnection.serializer(), connection)
        val encrypted = if (requireSecureStorage) {
            cipher.source.encrypt(encoded, true)
        } else {
            cipher.source.encrypt(encoded, false)
        } ?: return StoreOutcome.SECURE_STORAGE_UNAVAILABLE.also {
            telemetry("connections_trakt_encrypt_failed")
        }

        AppHelpers2.edit(dataStore) {
            set(connectionKey, encrypted)
            remove(needsReconnectKey)
            remove(refreshInFlightKey)
            remove(lastAccountKey)
            remove(refresher.firstSeenAtKey)
        }

        return StoreOutcome.SAVED
    }

    // True when the stored connection decrypts and decodes to one with the same refresh token.
    private fun matches(prefs: PreferenceSnapshot, expected: StoredTraktConnection): Boolean {
        val stored = prefs[connectionKey] ?: return false
        val plain = cipher.source.decryptBlob(stored) ?: return false
        val current = runCatching {
            json.decode(plain, StoredTraktConnection.serializer())
        }.getOrNull() ?: return false
        // Only refresh tokens are compared. A missing blob, or one that cannot be decrypted or
        // decoded, never matches, so conditional writes skip in those cases.
        return current.refreshToken == expected.refreshToken
    }

    companion object {
        @JvmField val connectionKey = DelayHelper.stringKey("trakt_connection_v1")
        @JvmField val needsReconnectKey = DelayHelper.stringKey("trakt_needs_reconnect_v1")
        @JvmField val refreshInFlightKey = DelayHelper.booleanKey("trakt_refresh_in_flight")
        @JvmField val lastAccountKey = DelayHelper.stringKey("trakt_last_account_v1")
    }
}
