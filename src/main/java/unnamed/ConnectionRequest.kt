/*
 * Wraps refreshSource and refreshEpgInstance so requests from the connections screen pass
 * fromConnectionsScreen as true, forwarding force unchanged.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

internal suspend fun SourceRegistry2.refreshSourceRequest(connection: ConnectionData, force: Boolean) =
    refreshSource(connection, fromConnectionsScreen = true, force = force)

internal suspend fun SourceRegistry2.refreshEpgInstanceRequest(instance: SourceInstance, force: Boolean) =
    refreshEpgInstance(instance, fromConnectionsScreen = true, force = force)
