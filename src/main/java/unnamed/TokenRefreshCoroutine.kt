/*
 * Refreshes the stored connection through the refresher, with the flag set to true, and returns
 * its result.
 */
package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection

suspend fun tokenRefreshCoroutine(refresher: ConnectionRefresher, connection: StoredTraktConnection): Any? {
        return refresher.refresh(connection, true)
    }
