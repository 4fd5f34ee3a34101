package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

// The catalog refresher's long-running collector (ScopedCollector2, which the application launches
// once on the refresher's scope): it follows the licence decision and syncs the saved sources'
// catalogs whenever the decision turns to allowed; nothing here runs a refresh while the licence
// blocks or is still pending.

/** The entitlement manager's published result under the name the refresher's collector reads. */
val EntitlementManager2.flowSource: StateFlow<GrantResult>
    get() = resultFlow

/**
 * The licence decision for starting playback, one for each result the manager publishes. The
 * decision is the resolver's for the manager's current state: the value just published, or a newer
 * one when results follow each other quickly.
 */
fun Flow2(results: StateFlow<GrantResult>, resolver: PlaybackActionResolver): Flow<Access> =
    results.map { resolver.currentAction() }

/** [upstream] without its first [skipped] values (0: every value). */
fun <T> SafeMosaicPlan(skipped: Int, upstream: Flow<T>): Flow<T> = upstream.drop(skipped)

/** The decisions with repeats dropped, so that each change reaches the refresher once. */
fun <T> derivedFlow(decisions: Flow<T>): Flow<T> = decisions.distinctUntilChanged()

/** Runs the refresher's sync of every saved source each time the licence decision turns to allowed. */
class SinkBlock(private val refresher: CatalogRefresher) : FlowCollector<Access> {
    override suspend fun emit(value: Access) {
        if (value == Access.Allowed) refresher.refreshAll()
    }
}

/**
 * The library-rebuild signal as the first-run gate waits on it (CollectOnceCoroutine): true while
 * the refresher rebuilds the catalogs.
 */
fun IdFilter.sourcesFlow(): StateFlow<Boolean> = state

/** Accepts the rebuild signal once no rebuild is running, so the gate may stop showing the build. */
class SourcesReadyPredicate : suspend (Boolean) -> Boolean {
    override suspend fun invoke(rebuilding: Boolean): Boolean = !rebuilding
}
