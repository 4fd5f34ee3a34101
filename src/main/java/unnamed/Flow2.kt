package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A mapped flow: each value of [upstream] is turned into another by the mapping that [kind] picks,
 * with [owner] as its receiver (several such flows share this class). Written so far:
 *
 * - 0: the licence view model ([LicenseViewModel]): each published entitlement result becomes the
 *   stored licence token (null when none), so that a new token can be told from the old one.
 *
 * - 20: the archive-status view model ([ArchiveStatusViewModel]): the stored needs-attention text
 *   becomes its set of source keys ([NeedsAttentionChecker.parseSet]).
 *
 * - 3: the settings view model (HomeViewModel2.dashboardHealthy, owner the [CatalogRefresher]):
 *   the saved sources become whether all is well: true while no switched-on source is
 *   paused by the crash breaker ([CatalogRefresher.retryPolicy]).
 *
 * Other kinds throw until they are written from their callers.
 */
class Flow2(private val upstream: Any?, val kind: Int, val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val viewModel = owner as LicenseViewModel
                (upstream as Flow<*>).collect { collector.emit(viewModel.entitlement.readStoredToken()) }
            }
            3 -> {
                val refresher = owner as CatalogRefresher
                CoroutineLauncher.flowOf(upstream).collect { sources ->
                    val paused = (sources as List<*>).any { source ->
                        source as com.dordavan.source.api.SourceInstance
                        source.isAnyEnabled() &&
                            refresher.retryPolicy.isBlocked(SourceKey3(source.providerId, source.instanceId))
                    }
                    collector.emit(!paused)
                }
            }
            20 -> {
                val checker = owner as NeedsAttentionChecker
                (upstream as Flow<*>).collect { raw -> collector.emit(checker.parseSet(raw as String)) }
            }
            else -> throw IllegalArgumentException("Flow2 kind $kind is not written")
        }
    }
}
