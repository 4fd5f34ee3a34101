package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.Rating
import com.dordavan.core.domain.model.SourceTag

/** The Kotlin copy of the (Java) MediaItem: the given fields changed, the rest kept. */
fun MediaItem.copy(
    id: String = this.id,
    title: String = this.title,
    kind: MediaKind = this.kind,
    poster: String? = this.poster,
    backdrop: String? = this.backdrop,
    year: Int? = this.year,
    rating: Rating? = this.rating,
    description: String? = this.description,
    sourceTag: SourceTag = this.sourceTag,
    imdbId: String? = this.imdbId,
    tmdbId: String? = this.tmdbId,
    season: Int? = this.season,
    episode: Int? = this.episode,
    releaseDate: String? = this.releaseDate,
    genres: List<String> = this.genres,
    runtimeMinutes: Int? = this.runtimeMinutes,
    guideLogo: String? = this.guideLogo,
): MediaItem =
    MediaItem(id, title, kind, poster, backdrop, year, rating, description, sourceTag, imdbId, tmdbId, season, episode, releaseDate, genres, runtimeMinutes, guideLogo)
