/*
 * Collects the library's companion flow, throttled, into a GuideCollector for the owner. The call
 * suspends for as long as the flow keeps running.
 */
package unnamed

class StateFlowObserver(
    private val owner: LiveGuideViewModel,
) {
    suspend fun observe() {
        val kz = CoroutineHelper.throttle(owner.categoryPresenter.library.getCompanion(), 1)
        val l = GuideCollector(owner, 9)
        kz.collect(l)
    }
}
