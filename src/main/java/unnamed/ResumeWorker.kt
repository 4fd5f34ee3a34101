/*
 * Acts as a suspending task chosen by kind: kinds 0 and 2 to 5 return the first MDBLIST capability
 * value, and kind 6 returns the first TRAKT capability value. Kind 1 stores a changes_sent stat of
 * 1 for MDBLIST, and every other kind stores that stat for TRAKT; both return Unit.
 */
package unnamed

import kotlinx.coroutines.flow.first
import unnamed.AuthState2 as Source

class ResumeWorker(
    private val controller: StatsRepository,
    private val kind: Int
) : suspend () -> Any? {
    /** The module builds this with a completion slot in the middle, as compiled lambdas take it. */
    constructor(controller: StatsRepository, completion: Any?, kind: Int) : this(controller, kind)

    /**
     * Any kind outside 0 to 6, such as 9 or -1, falls through to the TRAKT stat branch.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> controller.observeCapability(Source.MDBLIST).first()
        1 -> {
            controller.fetchAndStoreStat(Source.MDBLIST, "changes_sent", 1)
            Unit
        }
        2 -> controller.observeCapability(Source.MDBLIST).first()
        3 -> controller.observeCapability(Source.MDBLIST).first()
        4 -> controller.observeCapability(Source.MDBLIST).first()
        5 -> controller.observeCapability(Source.MDBLIST).first()
        6 -> controller.observeCapability(Source.TRAKT).first()
        else -> {
            controller.fetchAndStoreStat(Source.TRAKT, "changes_sent", 1)
            Unit
        }
    }
}
