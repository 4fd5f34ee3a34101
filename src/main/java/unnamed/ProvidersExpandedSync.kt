/*
 * When invoked, stores the captured flag under the "hub.series.providersExpanded" key in the
 * owner's settings.
 */
package unnamed

private class ProvidersExpandedSync(
    private val owner: BrowseViewModel3,
    private val refresh: Boolean,
) {
    suspend operator fun invoke() {
        owner.settings.set("hub.series.providersExpanded", refresh)
    }
}
