package unnamed

/** Runs [LogoLookup.runQuery] for a single query. */
internal class DeferredTrackerLambda(
    private val lookup: LogoLookup,
    private val task: TitleArtQuery,
) : suspend (ScopeContext) -> WallpaperView? {
    /**
     * The scope argument is unused; the query result may be null.
     */
    override suspend fun invoke(it: ScopeContext): WallpaperView? = lookup.runQuery(task)
}
