/*
 * Forwards the instance, time range, callback and timeout to the coordinator's EPG syncer, with
 * timeout moved last.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

private suspend fun sourceInstanceSyncer(
    coordinator: SourceRegistry2,
    instance: SourceInstance,
    startTime: Long,
    endTime: Long,
    timeout: Long,
    callback: (Any?) -> Unit,
) = coordinator.epgSyncer.syncInstance(instance, startTime, endTime, callback, timeout)
