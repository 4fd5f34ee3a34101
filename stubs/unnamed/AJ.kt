// Stand-in for kotlinx.coroutines.Dispatchers under a renamed name (n = IO, as JsonDiskCache's file writes use it).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers under the name JsonDiskCache reads the I/O dispatcher from. */
object AJ {
    /** The dispatcher for blocking file work. */
    @JvmField
    val n: CoroutineDispatcher = Dispatchers.IO
}
