/*
 * Runs one suspendable action on a single untyped target, choosing the action by an integer kind.
 * The target is cast to whatever type that kind expects. Kinds 0 to 7 map to fixed actions, and
 * any other value runs the account sync path.
 */
package unnamed

import com.dordavan.core.connections.storage.RatingsCache

class ProviderSuspendAdapter(
    private val kind: Int,
    private val target: Any?
) {
    /** The modules build this with a completion slot in the middle, as compiled lambdas take it. */
    constructor(kind: Int, completion: Any?, target: Any?) : this(kind, target)

    /**
     * A target of the wrong type makes its cast throw; kind 1 only requires a provider and returns
     * Unit.
     */
    suspend fun runSuspend(): Any? = when (kind) {
        0 -> hasTraktRange(target as ChannelStore2?)
        1 -> {
            requireNotNull(target as ResultProvider)
            Unit
        }
        2 -> (target as MultiRouteCoroutine).invoke()
        3 -> {
            (target as EntitlementManager2).refresh()
            Unit
        }
        4 -> {
            MediaUtils.syncEpgSources((target as EpgSyncManager2).epgDao)
            Unit
        }
        5 -> {
            (target as RatingsCache).clearRatings()
            Unit
        }
        6 -> (target as MdbListOutbox).processQueue()
        7 -> ComposeNodeFactory.readFully(target as Reader2)
        else -> syncAccountTask(target as AccountSyncTask)
    }

    /**
     * True only when a trakt activity range exists and at least one end is positive: start 0, end
     * 0 gives false; start 0, end 5 gives true.
     */
    private suspend fun hasTraktRange(store: ChannelStore2?): Boolean {
        if (store == null) return false
        val traktState = AuthState2.TRAKT
        val source = store.observeConnectorActivity("trakt")
        val range = CoroutineLauncher.awaitValue(source) as Range2?
        return range != null && !(range.start <= 0 && range.end <= 0)
    }

    /**
     * Loads the account, then starts text classification only when a pending entry has non-empty
     * text, a non-empty packed value and a helper; done is set whenever the method returns
     * normally.
     */
    private suspend fun syncAccountTask(task: AccountSyncTask): Any? {
        task.loadAccount()
        val entry = AccountSyncTask.pendingEntry(task)
        if (entry != null) {
            val text = entry.first as String
            val packed = (entry.second as Sentinels).packedValue
            val helper = task.helper
            if (helper != null) {
                if (!(text.isEmpty() || Sentinels.isEmpty(packed))) {
                    val selectionJob = SmartSelectionJob(helper, text, packed, null)
                    val loader = TextClassifierLoader(helper, selectionJob, null)
                    CoroutineLauncher.runOn(helper.context, loader)
                }
            }
        }
        task.done = true
        return Unit
    }
}
