package unnamed

import com.dordavan.core.connections.storage.MdbListConnectionStore

/**
 * The MDBList account the stored connection is bound to (binding 174), as the MDBList writers ask
 * for it: the scrobble sink ([AccountGate]) tags each queued write with the account's user id, the
 * watchlist sink ([MdbListAccountStore]) binds each queued change to it. Null means no usable
 * connection (none stored, or one that cannot be read now): the writers then send and queue nothing.
 */
class MdbListAccount(private val store: MdbListConnectionStore) {
    /** The MDBList user id of the stored connection, or null. */
    suspend fun fetchAccountUserId(): Long? = store.loadConnection()?.userId

    /** The account a queued watchlist change belongs to: the same user id. */
    suspend fun boundFingerprint(): Long? = fetchAccountUserId()
}

/** The scrobble sink's name for [MdbListAccount]. */
typealias AccountGate = MdbListAccount

/** The watchlist sink's name for [MdbListAccount]. */
typealias MdbListAccountStore = MdbListAccount
