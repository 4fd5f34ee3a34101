package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dordavan.core.connections.storage.MdbListConnectionStore
import com.dordavan.core.connections.storage.TraktConnectionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serializes runs over the registered Trakt / MDBList credential keys and tells each run which other
 * registered provider, if any, already holds stored credentials.
 *
 * Runs queue on [mutex], which stays held while [block] runs, so callers must not call back into
 * [authenticate].
 */
internal object CredentialAuthenticator {
    /** The fixed set of registered persisted-credential keys; everything else stays out of scope. */
    private val credentialProviders =
        linkedMapOf(
            stringPreferencesKey(TraktConnectionStore.connectionKey.name) to AuthState2.TRAKT,
            MdbListConnectionStore.connectionKey to AuthState2.MDBLIST,
        )
    /**
     * linkedMapOf keeps insertion order, so "first" means Trakt is checked before MDBList.
     */
    private val registeredCredentials: List<Preferences.Key<*>> = credentialProviders.keys.toList()
    private val mutex = Mutex()

    /**
     * Runs [block] under the lock with a [GrantKeyDecision] naming the first registered provider other than
     * [key] whose credentials are present in [dataStore], or none. Blocks until any in-flight run releases
     * the lock.
     */
    suspend fun <T> authenticate(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<*>,
        block: suspend (GrantKeyDecision) -> T,
    ): T {
        // Checked before taking the lock, so an unregistered key fails at once instead of waiting
        // behind other runs.
        require(key in registeredCredentials) { "${key.name} is not a registered Connections credential blob" }
        mutex.withLock {
            // Read inside the lock, so each run sees the writes an earlier run completed before
            // releasing it.
            val prefs = dataStore.data.first()
            val existingProvider =
                credentialProviders.entries.firstOrNull { (sibling, _) -> sibling != key && prefs[sibling] != null }?.value
            return block(GrantKeyDecision(existingProvider))
        }
    }
}
