package com.dordavan.core.connections.api

/*
 * The MDBList write bodies built with Kotlin's list and named values, as the MDBList outbox and its
 * resolver build them (the Java classes' constructors take array lists and default masks).
 */

/** A scrobble of a [movie] or a [show] episode at [progress] percent; exactly one target is given. */
fun MdbListScrobbleBodyDto(
    movie: MdbListMovieTargetDto? = null,
    show: MdbListEpisodeTargetDto? = null,
    progress: Double? = null,
): MdbListScrobbleBodyDto = MdbListScrobbleBodyDto(movie, show, progress, 0)

/** A history write of [movies] or [shows]. */
fun MdbListSyncWatchedBodyDto(movies: List<MdbListWriteMovieDto>?, shows: List<MdbListWriteShowDto>?): MdbListSyncWatchedBodyDto =
    MdbListSyncWatchedBodyDto(movies, shows, 0)

/** A watchlist change of [movies] or [shows]. */
fun MdbListWatchlistBodyDto(movies: List<MdbListWatchlistItemDto>?, shows: List<MdbListWatchlistItemDto>?): MdbListWatchlistBodyDto =
    MdbListWatchlistBodyDto(movies, shows, 0)

/** The [episodes] of season [number] of a history write (never empty). */
fun MdbListWriteSeasonDto(number: Int, episodes: List<MdbListWriteEpisodeDto>): MdbListWriteSeasonDto =
    MdbListWriteSeasonDto(number, ArrayList(episodes))

/** A show of a history write: its [ids] and [seasons] (never empty). */
fun MdbListWriteShowDto(ids: MdbListWriteIdsDto, seasons: List<MdbListWriteSeasonDto>): MdbListWriteShowDto =
    MdbListWriteShowDto(ids, ArrayList(seasons))
