package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection
import com.dordavan.core.connections.storage.TraktConnectionStore

/** Reads of the Trakt connection store that the connections graph's compiled blocks share. */
object ConnectionStores {
    /** The stored Trakt connection, or null when none is stored or it cannot be read now. */
    @JvmStatic
    suspend fun load(store: TraktConnectionStore): StoredTraktConnection? = store.getConnection()
}
