package unnamed

import kotlinx.coroutines.CancellationException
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
 * Whether the licence allows the player to go on with the playback [args] describe: a fresh load of
 * the stored licence, asked as a start request. The answer does not depend on the item; only
 * [Access.Allowed] counts as allowed.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun PlaybackActionResolver.isAllowed(args: Any?): Boolean =
    resolveNextAction(GatedAction.START_PLAYBACK) == Access.Allowed

/**
 * The first-run gate's licence input: for each published licence result in [state] (the manager's
 * [EntitlementManager2.resultFlow]), [Access.Pending] while nothing is known yet ([GrantResult.Loading]:
 * the gate keeps loading), [Access.Allowed] only when the policy allows a start, and [Access.Blocked]
 * otherwise (the gate then asks for a licence); repeats dropped. As nothing else may have published a
 * result yet at launch, collecting first has the manager reload the stored licence and publish it.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class HistoryFlow(
    private val state: StateFlow<GrantResult>,
    private val policy: PlaybackActionResolver,
) : AbstractFlow<Access>() {
    override suspend fun collectSafely(collector: FlowCollector<Access>) {
        if (state.value == GrantResult.Loading) {
            try {
                policy.entitlement.checkVersionFloor()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Nothing published: the gate keeps waiting for a result.
            }
        }
        state.map { result -> gateAccess(result) }.distinctUntilChanged().collect(collector)
    }

    private fun gateAccess(result: GrantResult): Access = when {
        result == GrantResult.Loading -> Access.Pending
        // currentAction reads the manager's result flow, which is [state] itself.
        policy.currentAction() == Access.Allowed -> Access.Allowed
        else -> Access.Blocked
    }
}
