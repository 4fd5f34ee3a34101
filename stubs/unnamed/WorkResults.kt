// Stand-in for androidx.work's ListenableWorker.Result (and its Retry case) under the renamed names the compiled completion task uses.
package unnamed

/** What a worker's run ended with (ListenableWorker.Result). */
open class WorkResult

/** The worker asks to be run again later (Result.Retry). */
class RetryResult : WorkResult() {
    override fun equals(other: Any?): Boolean = other is RetryResult

    override fun hashCode(): Int = RetryResult::class.java.name.hashCode()

    override fun toString(): String = "Retry"
}

/** Result defaults; [MARKER] is a constant the compiled code reads and drops. */
object ResultDefaults {
    @JvmField
    val MARKER: Int = 0
}
