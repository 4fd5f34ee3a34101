package com.dordavan.core.connections.api

/*
 * The Trakt request bodies built with named values, as the outbox sender builds them (the Java
 * classes' constructors take positional values and default masks).
 */

/** A scrobble of a [movie] or an [episode] at [progress] percent. */
fun ScrobbleRequestDto(progress: Double, movie: TraktMovieRefDto? = null, episode: TraktEpisodeRefDto? = null): ScrobbleRequestDto =
    ScrobbleRequestDto(progress, movie, episode, 0)

/** A movie by [title], [year] and [ids]. */
fun TraktMovieRefDto(title: String, year: Int, ids: TraktIdsDto): TraktMovieRefDto = TraktMovieRefDto(year, ids, title)

/** The [episodes] of one [season] of a history request. */
fun HistorySeasonDto(season: Int, episodes: List<HistoryEpisodeDto>): HistorySeasonDto = HistorySeasonDto(season, ArrayList<Any?>(episodes))

/** A history request of [movies] or [shows]. */
fun SyncHistoryRequestDto(movies: List<HistoryMovieDto>? = null, shows: List<HistoryShowDto>? = null): SyncHistoryRequestDto =
    SyncHistoryRequestDto(movies, shows, 0)

/** A show of a history request: its [ids] and [seasons]. */
fun HistoryShowDto(ids: TraktIdsDto, seasons: List<HistorySeasonDto>): HistoryShowDto = HistoryShowDto(ids, ArrayList(seasons))
