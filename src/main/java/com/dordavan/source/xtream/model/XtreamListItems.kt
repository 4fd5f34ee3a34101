package com.dordavan.source.xtream.model

/**
 * One live channel as an Xtream server lists it (get_live_streams), in the shape that the catalog
 * mapping (PreferenceSaver tag 21) reads: [catchUp] is the server's archive flag (1 = catch-up),
 * [archiveDays] how many days the archive holds, [duration] the server's time stamp in seconds, as text.
 */
data class XtreamLiveStream(
    val streamId: Int,
    val name: String? = null,
    val logo: String? = null,
    val epgChannelId: String? = null,
    val groupTitle: String? = null,
    val num: Int = 0,
    val duration: String? = null,
    val catchUp: Int = 0,
    val archiveDays: Long = 0L,
)

/**
 * One film as an Xtream server lists it (get_vod_streams), read by PreferenceSaver tag 22:
 * [ratingFiveBased] is the five-point score, [rating] the text score, [externalId] and
 * [fallbackExternalId] the two places a server puts the film's TMDB id.
 */
data class XtreamVodItem(
    val streamId: Int,
    val name: String? = null,
    val title: String? = null,
    val poster: String? = null,
    val group: String? = null,
    val ratingFiveBased: Double? = null,
    val rating: String? = null,
    val duration: String? = null,
    val num: Int = 0,
    val externalId: String? = null,
    val fallbackExternalId: String? = null,
)

/** One series as an Xtream server lists it (get_series), read by PreferenceSaver's last tag. */
data class XtreamSeriesItem(
    val seriesId: Int,
    val name: String? = null,
    val title: String? = null,
    val poster: String? = null,
    val group: String? = null,
    val releaseYear: String? = null,
    val ratingFiveBased: Double? = null,
    val rating: String? = null,
    val duration: String? = null,
    val num: Int = 0,
    val externalId: String? = null,
    val fallbackExternalId: String? = null,
)
