package unnamed

/**
 * How far a source's catalog mirror is, as browsing and the first-run gate read it: ready
 * (browsable from the mirror), [BuildingState], [Queued] (the build failed and waits to be tried
 * again), [InvalidConfiguration] (the source can't be mirrored as configured) or [UnmanagedMarker]
 * (the source is browsed from its provider, with no mirror).
 */
interface SessionInfo {
    /** A short name of the state, for logs. */
    fun describe(): String = toString()

    /** True when the mirror can be browsed. */
    fun isReady(): Boolean = false

    /** False for a source the mirror does not manage. */
    fun isManaged(): Boolean = true

    /** False for a source whose configuration can't be mirrored. */
    fun isValid(): Boolean = true

    /** True when the source can be used as it is: the gate's word for [isReady]. */
    fun isEntitled(): Boolean = isReady()
}

/** A source whose last mirror build failed; it waits for the next try. */
object Queued : SessionInfo {
    /** The instance, under the name the Java screens read. */
    @JvmField
    val instance: Queued = this

    override fun describe(): String = "Queued"

    override fun toString(): String = "Queued"
}
