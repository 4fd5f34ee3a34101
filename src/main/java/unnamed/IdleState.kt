package unnamed

/**
 * The search screen before a query: the channels and programmes offered from the last home load,
 * the enabled providers and the filter chips. SearchViewModel.kt names it SearchState (by an
 * import alias); the screen reads the providers as [providers].
 */
data class IdleState(
    val query: String,
    val channels: List<Any?>,
    val programmes: List<Any?>,
    val items: List<EnabledProvider>,
    val filters: List<Any?>,
) : SearchIdle {
    /** The enabled providers under the name the screen's summary reads. */
    @JvmField
    val providers: List<EnabledProvider> = items

    override fun getLabel(): String = query
}
