package unnamed

class RefreshSuspendLambda(
    val owner: LiveGuideViewModel,
    val forceReload: Boolean,
    val keepCache: Boolean
) {
    suspend operator fun invoke() {
        // Reads owner.lastCatalogs when invoked, not when constructed.
        LiveGuideViewModel.loadGuide(owner, owner.lastCatalogs, forceReload, keepCache)
    }
}
