// Stand-in for kotlinx.coroutines' SupervisorJobImpl under its minified name.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job as KotlinxJob

/**
 * A supervisor job: a child's failure does not cancel it or its other children. The job itself is
 * kotlinx-coroutines' SupervisorJob; this class gives it the renamed job and context types.
 */
class xr1 private constructor(private val job: CompletableJob) : CompletableJob by job, re0, iE {
    /** A supervisor job that is a child of the given parent (none when null). */
    constructor(parent: KotlinxJob?) : this(SupervisorJob(parent))

    override fun plus(context: CoroutineContext): CoroutineContext = CoroutineContextView.of(job + context)

    override fun toString(): String = job.toString()
}
