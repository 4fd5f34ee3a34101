package unnamed

import com.dordavan.core.connections.api.CachedRating
import com.dordavan.core.connections.storage.CachedTitleRatings
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SeasonInfo
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.core.metadata.api.dto.RelatedDto
import com.dordavan.core.metadata.api.dto.RelatedEntryDto

// The details screen's state and the values TvDetailsViewModel builds it from.

/** The details are being loaded. */
object DetailsLoading : DetailsState

/** A failed load, with the message the screen shows. */
typealias DetailsError = ErrorState

/**
 * The loaded details of one title. [episodes] are a series' episodes by season number (null while
 * they are not known; season 0 holds episodes without a season; DetailsContent reads the same map
 * as [seasonEpisodes]) and [seasons] its seasons in the order the screen lists them,
 * [episodesError] whether the episodes failed to load, [episodeStates] the playback state of the
 * episodes that have one, [related] up to five related titles of the library, [sources] the
 * streams of the selected title or episode, [selectedEpisode] the episode row the screen shows as
 * selected, [watchProgress] the title's saved position (not looked up by the view model yet: null,
 * so the screen offers a start from the beginning), [trailer] its trailer URL (from the source's
 * details), [ratings] a movie's outside ratings (from MDBList) and [watchlist] whether it is
 * on the favourites list, [titleArt] the title's logo in place of its name. The fields are read
 * directly by the Java screens.
 */
data class MediaDetailsState(
    @JvmField val item: MediaItem,
    @JvmField val episodes: Map<Int, List<MediaItem>>? = null,
    @JvmField val seasons: List<SeasonInfo>? = null,
    @JvmField val episodesError: Boolean = false,
    @JvmField val episodeStates: Map<EpisodeNumber, EpisodePlayback> = emptyMap(),
    @JvmField val related: List<MediaItem> = emptyList(),
    @JvmField val sources: SourcesState = SourcesLoading,
    @JvmField val selectedEpisode: EpisodeRow? = null,
    @JvmField val watchProgress: WatchProgress? = null,
    @JvmField val trailer: String? = null,
    @JvmField val ratings: TitleRatingsState = TitleRatingsNone,
    @JvmField val watchlist: Boolean = false,
    @JvmField val titleArt: TitleArtState = TitleArtNone,
) : DetailsState {
    @JvmField
    val seasonEpisodes: Map<Int, List<MediaItem>>? = episodes

    /**
     * Where the selected episode resumes (the details screen's play button for a series): null
     * without a selected episode; resumable when the episode has playback progress.
     */
    @JvmField
    val seriesProgress: SeriesResumePoint? =
        selectedEpisode?.let { SeriesResumePoint(it.hasPlaybackProgress, it.resumeFromMs) }

    /** Whether the title has streams, from [sources] (the play buttons' and the header's state). */
    @JvmField
    val status: StreamLoadState = StreamLoadState.of(sources)

    /**
     * Whether the selected episode has streams. [sources] are the selected episode's once one is
     * selected, so this is [status].
     */
    @JvmField
    val episodeStatus: StreamLoadState = status
}

/**
 * The streams found for the title or episode the play buttons start, as the header counts them:
 * still looking ([StreamsCounting]), none ([StreamsUnavailable]: the buttons can't play) or some
 * ([StreamsLoaded]). DetailsContent calls them StreamStatus, StreamStatusNone, StreamStatusFound.
 */
sealed interface StreamLoadState {
    companion object {
        /** The state of a stream list: loading is counting, an empty list unavailable, else loaded. */
        fun of(sources: SourcesState): StreamLoadState = when (sources) {
            SourcesLoading -> StreamsCounting
            is EpisodeSources -> if (sources.items.isEmpty()) StreamsUnavailable else StreamsLoaded(sources.items)
        }
    }
}

/** The streams are still being looked up. */
object StreamsCounting : StreamLoadState

/** No stream was found. */
object StreamsUnavailable : StreamLoadState

/** The streams found. */
class StreamsLoaded(@JvmField val streams: List<StreamOption>) : StreamLoadState {
    /** The names of the providers the streams come from, each once, in the streams' order. */
    fun providerNames(): List<String> =
        streams.mapNotNull { it.providerLabel ?: it.addonName ?: it.sourceLabel }.filter { it.isNotBlank() }.distinct()
}

/** A title's outside ratings (IMDb, Rotten Tomatoes, ...) as the details header shows them. */
sealed interface TitleRatingsState

/** No outside ratings are known. */
object TitleRatingsNone : TitleRatingsState

/** The outside ratings found, each by its [TitleRatingEntry.source]. */
class TitleRatingsLoaded(@JvmField val entries: List<TitleRatingEntry>) : TitleRatingsState

/** One outside rating: where it comes from and its value as the service gives it. */
data class TitleRatingEntry(@JvmField val source: RatingSource, @JvmField val value: String)

/** MDBList's names of the rating sources the header shows. */
private val mdbListRatingSources = mapOf(
    "imdb" to RatingSource.IMDB,
    "tomatoes" to RatingSource.ROTTEN_TOMATOES_CRITICS,
    "popcorn" to RatingSource.ROTTEN_TOMATOES_AUDIENCE,
    "metacritic" to RatingSource.METACRITIC,
    "metacriticuser" to RatingSource.METACRITIC_USERS,
    "tmdb" to RatingSource.TMDB,
    "trakt" to RatingSource.TRAKT,
    "letterboxd" to RatingSource.LETTERBOXD,
    "myanimelist" to RatingSource.MY_ANIME_LIST,
)

/**
 * The header's ratings from MDBList's answer, in its order: each rating of a known source that has
 * a value (a whole value without decimals); none when there is no answer or nothing to show.
 */
fun CachedTitleRatings?.toRatingsState(): TitleRatingsState {
    val entries = this?.ratings.orEmpty().mapNotNull { rating ->
        val source = mdbListRatingSources[(rating as CachedRating).source]
        val value = rating.value
        if (source == null || value == null) null
        else TitleRatingEntry(source, if (value % 1.0 == 0.0) value.toLong().toString() else value.toString())
    }
    return if (entries.isEmpty()) TitleRatingsNone else TitleRatingsLoaded(entries)
}

/** [MediaDetailsState] under the name TvSeriesLoadCoroutine reads the loaded state by. */
typealias LoadedDetailsState = MediaDetailsState

/** The saved resume positions of a series' episodes, in milliseconds. */
class ResumePositions(private val positions: Map<EpisodeNumber, Long>) {
    fun positionFor(number: EpisodeNumber): Long? = positions[number]
}

/** The playback state of one episode. */
sealed interface EpisodePlayback

/** An episode started and not finished; [positionMs] is where it stopped. */
data class EpisodeInProgress(val positionMs: Long) : EpisodePlayback

/** An episode watched to the end. */
object EpisodeWatched : EpisodePlayback

/**
 * One episode as the details screen lists it: where it resumes from (null: from the start), its
 * season (1 when the item has none), the label under it and whether it has playback progress.
 * The selected one is the screen's focused episode (DetailsContent's FocusedEpisode).
 */
data class EpisodeRow(
    val item: MediaItem,
    val resumeFromMs: Long?,
    val season: Int,
    val statusLabel: String?,
    val hasPlaybackProgress: Boolean,
) {
    // The names DetailsContent reads the focused episode by.

    /** [item]. */
    @JvmField
    val episode: MediaItem = item

    /** [statusLabel]: the line shown under the episode. */
    @JvmField
    val title: String? = statusLabel

    /** [resumeFromMs]: where the episode resumes; null when it starts from the beginning. */
    @JvmField
    val resumePoint: Long? = resumeFromMs
}

/** The streams found for a title or an episode: the loaded state of the stream list. */
class EpisodeSources(@JvmField val items: List<StreamOption>) : SourcesState

/** The state of the selected title's or episode's stream list ([SourcesLoading], [EpisodeSources]). */
sealed interface SourcesState

/** The streams are being looked up. */
object SourcesLoading : SourcesState

/** The related-titles request of one movie (MetadataClient's [RelatedRequest]). */
typealias RelatedLookupId = RelatedRequest

/** Which ids the related-titles service answers for: IMDb ids (tt and digits). */
object RelatedLookupKey {
    fun isValid(id: String): Boolean = ArtTitleId.imdbIdPattern.matches(id)
}

/** The service's related titles ([RelatedLoaded]) under the details view model's name. */
typealias RelatedSuccess = RelatedLoaded

/** The related-titles client ([MetadataClient]) under the details view model's name. */
typealias RelatedMetadata = MetadataClient

/** The related titles of a [RelatedDto] answer. */
@Suppress("UNCHECKED_CAST")
val RelatedDto.results: List<RelatedEntryDto>
    get() = related as List<RelatedEntryDto>

/**
 * What kind of title a related entry is. The service answers related titles for movies only, so
 * every entry is a movie.
 */
val RelatedEntryDto.media: RelatedMedia
    get() = RelatedMedia.MOVIE

/** The kind of a related title. */
enum class RelatedMedia(val type: MediaKind) {
    MOVIE(MediaKind.MOVIE),
}

/** One related title as the service gives it, before it is matched against the library. */
data class RelatedTitleCandidate(
    val imdbId: String?,
    val tmdbId: Int?,
    val title: String?,
    val year: Int?,
    val kind: MediaKind,
)

/** Finds the library's items for related titles, in the candidates' order. */
interface RelatedMatcher {
    suspend fun match(candidates: List<RelatedTitleCandidate>): List<MediaItem>
}

/**
 * The title art the details screen shows in place of the title text: none looked up
 * ([TitleArtNone]: the title as text), being looked up ([TitleArtLoading]), a checked logo
 * ([LookupFailure]) or a new lookup while the previous logo stays shown ([TitleArtRefreshing]).
 */
interface TitleArtState

typealias TitleArtLoaded = LookupFailure

/** No title art is looked up for the title: its name shows as text. */
object TitleArtNone : TitleArtState

/** The title art is being looked up. */
object TitleArtLoading : TitleArtState

/** The title art is looked up again; [logo] is the one shown until then. */
class TitleArtRefreshing(@JvmField val logo: LookupFailure) : TitleArtState

/** The loaded title (the details view model's name for [MediaDetailsState.item]). */
val MediaDetailsState.show: MediaItem
    get() = item

/** A series' episodes by season (the details view model's name for [MediaDetailsState.episodes]). */
val MediaDetailsState.episodesBySeason: Map<Int, List<MediaItem>>?
    get() = episodes

/** The id other services know the item by: its IMDb id, else its TMDB id. */
val MediaItem.externalId: String?
    get() = imdbId ?: tmdbId

/** The backdrop image the details screen hands on (to the stream picker, to the backdrop prefetch). */
object DetailsBackdrop {
    /** The loaded title's backdrop when it has one, else the backdrop the screen was launched with. */
    @JvmStatic
    fun resolve(state: DetailsState?, launchBackdrop: String?): String? =
        (state as? MediaDetailsState)?.item?.backdrop?.takeUnless { it.isBlank() } ?: launchBackdrop
}

/** [MetadataClient.fetchRelated] under the name the details view model calls it by. */
suspend fun MetadataClient.fetch(request: RelatedRequest): RelatedResult = fetchRelated(request)

/** Starting playback found nothing to play: no stream could be resolved for the title. */
object ResolveFailure : Picker

/** A list of streams for the user to pick from ([ListPicker]) under the name StreamResolver builds it by. */
typealias PickerRequest = ListPicker
