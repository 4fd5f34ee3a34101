/*
 * Checks a source's health by refreshing only the account, live and EPG parts that its capability
 * flags enable, and counts each disabled part as healthy. Separately, it starts group scans built
 * from state the caller supplies.
 */
package unnamed

import com.dordavan.source.api.SourceInstance

class SourceHealthChecker(
  private val callbacks: Clock2?,
  private val capability: InstanceState,
  private val refresher: CatalogRefresher,
  private val instance: SourceInstance,
) {

  suspend fun check(): Boolean {
    callbacks?.run()
    val authHealthy = if (capability.auth) {
      refresher.isHealthy(refresher.refreshAccount(instance, true, false, null))
    } else {
      true
    }
    val liveHealthy = if (!capability.live) {
      true
    } else {
      when (refresher.refreshLive(instance, true, false)) {
        // Both SUCCESS and FAILED count as healthy here, so only other run results mark live as
        // unhealthy.
        RunResult.SUCCESS, RunResult.FAILED -> true
        else -> false
      }
    }
    // Without EPG, the EPG refresh is never called.
    if (!capability.epg) return authHealthy && liveHealthy
    val epgHealthy = when (refresher.refreshEpg(instance, true)) {
      RunResult.SUCCESS, RunResult.FAILED -> true
      else -> false
    }
    return authHealthy && liveHealthy && epgHealthy
  }

  suspend fun runGroups(
    handle: ToggleGroup,
    handleState: Map<String, ItemState>,
    visibleColumns: ItemState,
    buzzerDetails: List<Any?>,
    fileLogFailure: Int,
    lightColor: Int,
    groupCol: List<Any?>,
  ) {
    val top = ScanBackwardCoroutine(fileLogFailure, null, visibleColumns, buzzerDetails)
    // The inline coroutine is null unless handle is a BoxedGroup whose heading has an entry in
    // handleState.
    val groupInline = (handle as? BoxedGroup)?.let { boxedGroup ->
      val textColumn = handleState[boxedGroup.heading] ?: return@let null
      WorkerRunCoroutine(textColumn, lightColor, null)
    }
    runGroupScans(top, groupInline, GroupScanCoroutine(fileLogFailure, lightColor, groupCol))
  }
}
