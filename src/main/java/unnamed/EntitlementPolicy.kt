package unnamed

import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The view models' name for the licence policy, [PlaybackActionResolver] (binding 32). */
typealias EntitlementPolicy = PlaybackActionResolver

/** The licence manager the policy decides from. */
val PlaybackActionResolver.entitlement: EntitlementManager2 get() = manager

/** The manager's published licence result ([EntitlementManager2.resultFlow]). */
val EntitlementManager2.state: StateFlow<GrantResult> get() = resultFlow

/**
 * The first-run gate's licence input: for each published licence result in [state] (the manager's
 * [EntitlementManager2.resultFlow]), the policy's answer ([Access]) to a start request, repeats
 * dropped. Only a licence the policy allows gives [Access.Allowed]; while nothing is published yet
 * the answer is [Access.Pending].
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class HistoryFlow(
    private val state: StateFlow<GrantResult>,
    private val policy: PlaybackActionResolver,
) : AbstractFlow<Access>() {
    override suspend fun collectSafely(collector: FlowCollector<Access>) {
        // currentAction reads the manager's result flow, which is [state] itself.
        state.map { policy.currentAction() }.distinctUntilChanged().collect(collector)
    }
}
