package unnamed

/**
 * What a connector has imported, as ChannelStore2.observeConnectorActivity counts it: how many of
 * its watched items are stored (remote_watched) and how many progress removals it suppresses
 * (progress_removal_suppression). [EMPTY] stands for a connector with nothing imported.
 */
open class EntryCursor(
    @JvmField val watchedCount: Int,
    @JvmField val suppressedCount: Int,
) {
    /** [watchedCount] under the name the compiled adapters read. */
    val start: Int get() = watchedCount

    /** [suppressedCount] under the name the compiled adapters read. */
    val end: Int get() = suppressedCount

    /** True when the connector has imported anything. */
    val hasActivity: Boolean get() = watchedCount > 0 || suppressedCount > 0

    override fun equals(other: Any?): Boolean =
        other is EntryCursor && other.watchedCount == watchedCount && other.suppressedCount == suppressedCount

    override fun hashCode(): Int = 31 * watchedCount + suppressedCount

    override fun toString(): String = "EntryCursor(watched=$watchedCount, suppressed=$suppressedCount)"

    companion object {
        @JvmField
        val EMPTY: EntryCursor = EntryCursor(0, 0)
    }
}

/** [EntryCursor] under the name the compiled combine step (SuspendCombiner) builds. */
class Range2(watchedCount: Int, suppressedCount: Int) : EntryCursor(watchedCount, suppressedCount)
