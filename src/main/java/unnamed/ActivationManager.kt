/*
 * Handles licence-key activation. A key is normalized and hashed, and a pending record keyed by
 * that digest is reused while it is younger than the TTL; otherwise a new record is made and
 * persisted. activate runs under a mutex. It first does a secure-storage preflight: the keystore
 * key is loaded and a fixed string is round-tripped through preflightStore's encrypt and decrypt.
 * Wall-clock and boot-time readings are taken together and both go to the record's age checks.
 * Repository IOExceptions are reported by event name through errorReporter and come back as null
 * or false.
 */
package unnamed

import android.security.keystore.KeyPermanentlyInvalidatedException
import com.dordavan.core.entitlement.api.DeviceHints
import java.io.IOException
import java.security.MessageDigest
import java.security.UnrecoverableKeyException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ActivationManager(
    val secureStore: EntitlementStore,
    val settings: ActivationClient,
    private val preflightStore: KeystoreBlobCipher,
    val deviceInfo: LicenceTokenVerifier,
    val errorReporter: (String) -> Unit,
    val bootSupplier: () -> BootTime,
    private val repository: LicenseActivationStore,
    val scope: AppScope
) {
    private companion object {
        /**
         * Ten minutes, 10 × 60 × 1000 = 600,000 ms: a matching record aged 599,999 ms is reused,
         * one aged 600,000 ms is replaced.
         */
        private const val PENDING_TTL_MS = 10 * 60 * 1000L
    }

    private val clock: () -> Long = { System.currentTimeMillis() }
    private val lifecycle: Any? = null // DelayTask(2, null) here: nothing reads it and no file defines it
    private val idProvider: () -> String = DeviceIdGenerator::generate
    /**
     * Held for the whole of each activate call, so concurrent activations run one after another.
     */
    private val mutex = Mutex()

    /**
     * Delegates to the repository's verifyActivation; an IOException is reported and swallowed
     * rather than thrown.
     */
    suspend fun clearPending() {
        try {
            repository.verifyActivation()
        } catch (e: IOException) {
            errorReporter("entitlement_activation_pending_clear_failed")
        }
    }

    suspend fun findOrCreatePending(rawKey: String, hints: DeviceHints): PendingActivation? {
        // Keep only A-Z and 0-9, drop the optional "SYL" prefix and fold look-alike letters.
        val uppercased = rawKey.uppercase(Locale.ROOT)
        val filtered = uppercased.filter { char ->
            char in 'A'..'Z' || char in '0'..'9'
        }
        // The prefix goes only when exactly 23 characters remain, leaving 20; e.g. " syl io12 "
        // filters to SYLIO12, keeps its prefix and folds to SY11012.
        val withoutPrefix = if (filtered.length == 23 && filtered.startsWith("SYL")) {
            filtered.substring(3)
        } else {
            filtered
        }
        val normalized = withoutPrefix
            .replace('O', '0')
            .replace('I', '1')
            .replace('L', '1')
        // The SHA-256 digest becomes 64 lowercase hex characters, so keys that differ only in
        // spacing, case, dashes or look-alike letters match the same record.
        val digest = MessageDigest.getInstance("SHA-256")
        val hashBytes = digest.digest(normalized.toByteArray(Charsets.UTF_8))
        val fingerprint = hashBytes.joinToString(separator = "") { byte ->
            "%02x".format(byte)
        }
        // Both clocks are read once and reused for the age check and for a new record's
        // timestamps.
        val currentWallMs = clock()
        val currentMonoMs = bootSupplier()
        try {
            val existing = repository.readRecord()
            if (existing != null && existing.keyDigest == fingerprint) {
                val elapsed = existing.elapsedMillis(currentWallMs, currentMonoMs)
                // A negative age, as when a clock has moved backwards, counts as stale, and a new
                // record replaces it.
                if (elapsed >= 0L && elapsed < PENDING_TTL_MS) {
                    return existing
                }
            }
        } catch (e: IOException) {
            // An unreadable record is treated as absent.
        }
        val now = PendingActivation(
            idProvider(),
            fingerprint,
            hints,
            currentWallMs,
            currentMonoMs
        )
        try {
            // Only the write moves to the IO dispatcher; the read above runs on the caller's
            // dispatcher.
            withContext(Dispatchers.IO) {
                repository.writeRecord(now)
            }
            return now
        } catch (e: IOException) {
            errorReporter("entitlement_activation_pending_persist_failed")
            // A null here makes activate return NoPendingResult.
            return null
        }
    }

    suspend fun expirePending(): Boolean {
        try {
            // The repository judges freshness from both clock readings and the TTL; an IOException
            // is reported and yields false.
            val fresh = repository.checkFreshness(
                clock(),
                bootSupplier(),
                PENDING_TTL_MS
            )
            return fresh
        } catch (e: IOException) {
            errorReporter("entitlement_activation_pending_expire_failed")
            return false
        }
    }

    suspend fun activate(rawKey: String, hints: DeviceHints): ActivationResult {
        return mutex.withLock {
            // The preflight runs inside the lock, before any pending record is touched; this
            // return leaves activate directly from the inline withLock.
            if (!isSecureStorageAvailable()) {
                errorReporter("entitlement_preflight_secure_storage_unavailable")
                return ActivationResult.StorageUnavailableResult
            }
            // Non-alphanumerics are also stripped later, but ActivationFlow receives this trimmed,
            // otherwise unchanged key.
            val trimmed = rawKey.trim()
            val pending = findOrCreatePending(trimmed, hints) ?: return ActivationResult.NoPendingResult
            ActivationFlow(this, trimmed, pending).runActivation()
        }
    }

    fun isSecureStorageAvailable(): Boolean {
        val store = secureStore.cipher as KeystoreBlobCipher
        try {
            store.loadKey()
        } catch (err: Throwable) {
            // Clears the cached key and records the failing exception's simple class name before
            // deciding whether to continue.
            store.cachedKey = null
            store.onEvent("keystore_key_lookup_failed:${err::class.java.simpleName}")
            // Only a permanently invalidated key lets the check go on.
            val recoverable = err is KeyPermanentlyInvalidatedException ||
                err is UnrecoverableKeyException && err.cause is KeyPermanentlyInvalidatedException
            if (!recoverable) {
                errorReporter("entitlement_preflight_key_lookup_failed")
                return false
            }
        }
        // A null from encrypt fails the preflight; otherwise it passes only if decryption returns
        // the same text.
        val sealed = preflightStore.encrypt("example-preflight", true) ?: return false
        return preflightStore.decryptBlob(sealed) == "example-preflight"
    }
}
