package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A settings action's work, launched by SettingsUi.runAction as a suspend block of (scope,
 * continuation); each subclass is one button's work.
 */
abstract class SettingsTask : Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    protected abstract suspend fun run()
}

/** "Refresh all catalogues": every enabled source is fetched again. */
class RefreshCatalogsTask(private val refresher: CatalogRefresher, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsTask() {
    override suspend fun run() = refresher.refreshAll()
}

/**
 * The guide page's "Update guide now": the refresher's refresh, which loads the guides after the
 * catalogs; [force] (false from the settings page) is not used by it.
 */
class RefreshGuideTask(
    private val refresher: CatalogRefresher,
    @Suppress("unused") private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SettingsTask() {
    override suspend fun run() = refresher.refreshAll()
}

/** "Clear home cache". */
class ClearHomeCacheTask(private val model: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsTask() {
    override suspend fun run() = model.clearHomeCache()
}

/** "Clear resume positions". */
class ClearResumeTask(private val model: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsTask() {
    override suspend fun run() = model.clearResumePositions()
}

/** "Clear watchlist and favourites". */
class ClearFavouritesTask(private val model: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsTask() {
    override suspend fun run() = model.clearFavourites()
}

/** "Clear guide data". */
class ClearGuideDataTask(private val model: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsTask() {
    override suspend fun run() = model.clearGuideData()
}

/** "Clear all data". */
class ClearAllDataTask(private val model: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsTask() {
    override suspend fun run() = model.clearAllData()
}

/** "Reset rails to default". */
class ResetRailsTask(private val model: SettingsViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : SettingsTask() {
    override suspend fun run() = model.resetHomeRails()
}
