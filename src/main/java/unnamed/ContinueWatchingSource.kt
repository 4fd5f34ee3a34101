package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The continue-watching rows (binding 220) over the resume positions: the positions past the
 * "Continue Watching appears after" percentage ([entries]), every position ([progress]) and the
 * learned title identities that match positions to titles ([store]). The favourites' suppression
 * (WatchlistSuppressionRepository, which takes it as [CacheRepository]) re-reads its state when
 * any of the three changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContinueWatchingSource(
    @JvmField val resumePoints: OrphanAwareRepository,
    @JvmField val settings: Settings4,
    @JvmField val identities: IdentityService,
) {
    /** The continue-watching rows, again whenever the rows or the percentage setting change. */
    val entries: Flow<Any?> =
        settings.observeInt(DEFAULT_APPEARS_AFTER_PERCENT, APPEARS_AFTER_KEY)
            .distinctUntilChanged()
            .flatMapLatest { percent -> resumePoints.dao.observeContinueWatching(ROW_LIMIT, percent) }

    /** Every resume position, again on each change. */
    val progress: Flow<Any?> = resumePoints.dao.observeAll()

    /** The learned title identities (title_identity). */
    val store = IdentityTable()

    /** The title_identity table's change signal. */
    inner class IdentityTable {
        fun observe(): Flow<kotlin.Unit> =
            RoomCoroutines.observe(identities.database, arrayOf("title_identity"), Callable { kotlin.Unit })
    }

    private companion object {
        const val APPEARS_AFTER_KEY = "home.continueWatchingAppearsAfter"
        const val DEFAULT_APPEARS_AFTER_PERCENT = 5

        /** As many rows as the home rails read for continue watching. */
        const val ROW_LIMIT = 10000
    }
}

/** [ContinueWatchingSource] under the name the favourites' suppression takes it by. */
typealias CacheRepository = ContinueWatchingSource
