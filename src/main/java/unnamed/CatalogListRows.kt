package unnamed

import com.dordavan.source.api.SourceInstance

/**
 * One live channel of a source's list, as the catalog sink takes it (PreferenceSaver tag 21 builds
 * it from an Xtream channel; StreamOptionMapper kind 2 keys the rows by [id]).
 * [channelNumber] is null when the server numbers the channel 0 or below; [sortOrder] keeps the raw
 * number. [archiveDurationHours] is 0 for a channel without catch-up.
 */
data class StalkerEvent(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val logoUrl: String?,
    @JvmField val epgChannelId: String?,
    @JvmField val groupTitle: String?,
    @JvmField val channelNumber: Int?,
    @JvmField val durationMillis: Long,
    @JvmField val sortOrder: Int,
    @JvmField val isCatchUp: Boolean,
    @JvmField val archiveDurationHours: Int,
)

/**
 * A film or series row by the names the Xtream mapping (PreferenceSaver) gives its fields:
 * [group] is the category id, [durationMs] the server's time stamp, [imdbId] the digits-only id that
 * the server lists, which is a TMDB id, so it is stored as the row's tmdbId.
 */
fun CatalogItemRow(
    id: String,
    name: String,
    poster: String?,
    group: String?,
    year: Int?,
    rating: Double?,
    durationMs: Long,
    sortOrder: Int,
    imdbId: String?,
): CatalogItemRow = CatalogItemRow(id, name, poster, group, year, rating, durationMs, sortOrder, imdbId, 0)

/** A release date or year as text ("2019", "2019-05-01") to its year, or null. */
fun String?.toInteger(): Int? = this?.trim()?.take(4)?.toIntOrNull()

/** A saved source in a set of the sources that offer films (PreferenceSaver tag 18). */
data class SourceInstanceWrapper(val instance: SourceInstance)
