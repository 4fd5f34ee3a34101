/*
 * Revokes the connection's access token through the broker's callWithRefresh, under the name
 * revoke, and returns its result.
 */
package unnamed

import com.dordavan.core.connections.storage.StoredTraktConnection

class RevokeTraktConnection(private val dataSource: TraktConnectionService, private val connection: StoredTraktConnection) {

	suspend operator fun invoke(): Any? {
		val broker = dataSource.broker
		val block = RevokeCoroutine(broker, connection.accessToken)
		return broker.callWithRefresh(block, "revoke")
	}
}
