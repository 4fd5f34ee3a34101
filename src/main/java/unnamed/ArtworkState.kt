package unnamed

import kotlinx.coroutines.delay

/**
 * A details open's prepared title art, handed from the opener to the details screen: [key] is the
 * launch's preload token, [request] the running logo lookup (null without a query) and [exchange]
 * the logo-or-text decision.
 */
class DetailsPreload(
    val key: String,
    val request: QueryExecutor?,
    val exchange: TitleArtExchange,
)

/** [DetailsPreload] under the name DetailsOpenController builds it by. */
typealias PendingTitleArt = DetailsPreload

/**
 * The one pending details preload (binding 200): DetailsOpenController puts it before starting the
 * details screen, whose view model takes it under [lock] when the launch's preload token matches.
 * One not taken within [EXPIRY_MS] is dropped (this project's choice; the screen takes it as it
 * starts).
 */
class ArtworkState {
    val lock = Any()
    var pending: DetailsPreload? = null

    fun put(preload: DetailsPreload) {
        synchronized(lock) { pending = preload }
    }

    /** Waits [EXPIRY_MS], then drops the preload under [key] if it is still pending. */
    suspend fun expire(key: String) {
        delay(EXPIRY_MS)
        synchronized(lock) {
            if (pending?.key == key) pending = null
        }
    }

    companion object {
        const val EXPIRY_MS = 10_000L
    }
}

/** [ArtworkState] under the names the details screens use. */
typealias DetailsPreloads = ArtworkState
typealias SourceInstanceStore = ArtworkState
