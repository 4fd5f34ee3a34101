/*
 * Registers a timeout clause with a select: a non-positive timeout completes it during
 * registration, otherwise a timer on the select's context tries to pick it later.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

/** Registration function behind `TimeoutClause::register`. */
internal object DelayRegistrar {
    fun register(clause: TimeoutClause, select: SelectInstance<*>, ignoredParam: Any?) {
        val timeMillis = clause.timeMillis

        if (timeMillis <= 0L) {
            // Already timed out: the clause is selected during registration.
            (select as SelectImplementation<*>).internalResult = Unit
        } else {
            val action = Runnable {
                // Returns false if another clause already won, so a late timer has no effect.
                select.trySelect(clause, Unit)
            }

            select as SelectImplementation<*>
            val context = select.context
            // Storing the handle lets the select cancel the timer once it completes.
            select.disposableHandleOrList = context.delay.invokeOnTimeout(timeMillis, action, context)
        }
    }

}
