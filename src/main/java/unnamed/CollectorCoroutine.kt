package unnamed

/** Collects the latest updates from the category source, handled by [BrowseStateCollector]. */
internal suspend fun BrowseViewModel2.collectCategories() {
    // Skips the first emission. collectLatest cancels unfinished handling when a newer update
    // arrives.
    val updates = CoroutineHelper.drop(categoryPresentation.repository.observe(), 1)
    CoroutineHelper.collectLatest(updates, BrowseStateCollector(this, null))
}
