package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlin.coroutines.cancellation.CancellationException

/** One related title to find in the library (CatalogResolver.resolveSourceInstances). */
data class ResolveRequest(
    val imdbId: String?,
    val tmdbId: Int?,
    val title: String,
    val year: Int?,
    /** The poster to show when the library's copy has none. */
    val posterPath: String?,
)

/** The add-on instance that can both describe and stream a title found by its IMDb id alone. */
data class ResolvedAddon(val instanceId: String)

/** One library row's key: provider, instance and item. */
data class CatalogEntryKey(val providerId: String, val instanceId: String, val itemId: String)

/**
 * What resolving one related title gave: a library copy ([MirroredItem]), an item built for the
 * add-on source ([SynthesisedMediaItem]), [Skipped] or [NotFound].
 */
interface ResolveResult {
    /** Nothing to look up by (no ids and no match), not counted. */
    object Skipped : ResolveResult {
        override fun toString() = "Skipped"
    }

    /** A TMDB-only request that matched nothing. */
    object NotFound : ResolveResult {
        override fun toString() = "NotFound"
    }

    companion object {
        fun Mirrored(item: MediaItem): ResolveResult = MirroredItem(item)

        fun Synthesised(item: MediaItem): ResolveResult = SynthesisedMediaItem(item)
    }
}

/** A movie row of the library as the item the screens show. */
fun toMediaItem(row: CopyRow): MediaItem = row.toMovieItem()

/** The instance's capabilities, or null when the provider could not say. */
suspend fun SourceEntry.fetchFlags(instanceId: String): Set<StateFlag>? =
    try {
        capabilitiesFor(instanceId)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

/** An item of a source with its ids and nothing else known (the resolver's synthesised item). */
fun MediaItem(
    id: String,
    name: String,
    kind: MediaKind,
    poster: String?,
    year: Int?,
    sourceTag: SourceTag,
    imdbId: String?,
    tmdbId: String?,
): MediaItem =
    MediaItem(id, name, kind, poster, null, year, null, null, sourceTag, imdbId, tmdbId, null, null, null, emptyList(), null, null)

/** How much a library copy of a title tells; the richest copy is the one shown. */
object ItemCompleteness {
    @JvmStatic
    fun score(item: MediaItem): Int {
        var score = 0
        if (!item.poster.isNullOrBlank()) score++
        if (!item.backdrop.isNullOrBlank()) score++
        if (item.year != null) score++
        if (item.rating != null) score++
        if (!item.description.isNullOrBlank()) score++
        if (!item.imdbId.isNullOrBlank()) score++
        if (!item.tmdbId.isNullOrBlank()) score++
        if (!item.genres.isNullOrEmpty()) score++
        return score
    }
}
