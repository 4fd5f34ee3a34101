// Stand-in for kotlinx.coroutines.flow's MutableStateFlow(value) factory under the renamed facade StateFlows.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** State flow factories under the callers' name; they hand on to kotlinx-coroutines. */
object StateFlows {
    /** MutableStateFlow(value): a state flow holding [value] until it is set. */
    @JvmStatic
    fun <T> mutable(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
