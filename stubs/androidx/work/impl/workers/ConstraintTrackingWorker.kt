// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker: the members the compiled completion task reads.
package androidx.work.impl.workers

import unnamed.ListenerRegistry

/**
 * Runs a worker only while its constraints hold. The stand-in WorkManager runs workers directly,
 * so only the completion state is here: its [lock], whether the constraints stopped holding, and
 * the [future] the result goes to.
 */
class ConstraintTrackingWorker {
    @JvmField val lock: Any = Any()

    @JvmField
    @Volatile
    var areConstraintsUnmet: Boolean = false

    @JvmField val future: ListenerRegistry = ListenerRegistry()
}
