package com.dordavan.core.connections.sync

/*
 * The outbox target built with named values, as the sinks and the progress remover build it (the
 * Java class's constructor takes every field by position).
 */

/**
 * A target of a queued write: a title by its ids ([imdbId], [tmdbId], [traktId], [traktSlug]), its
 * catalogue item ([source]), [title] and [year], a series' [episodes], or, for a progress removal,
 * the removed title's group key ([item], stored as the target's removal group).
 */
fun OutboxTarget(
    isEpisode: Boolean = false,
    imdbId: String? = null,
    tmdbId: String? = null,
    source: OutboxItemRef? = null,
    title: String? = null,
    year: Int? = null,
    episodes: List<EpisodeRef> = emptyList(),
    item: String? = null,
    traktId: Long? = null,
    traktSlug: String? = null,
    isSeries: Boolean = false,
): OutboxTarget = OutboxTarget(isEpisode, imdbId, tmdbId, traktId, traktSlug, source, isSeries, title, year, episodes, item)
