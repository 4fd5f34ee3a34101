package com.dordavan.core.connections.sync

/*
 * The outbox target and the MDBList queued write built with named values, as the sinks and the
 * progress remover build them (the Java classes' constructors take every field by position).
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

/**
 * A queued MDBList write by its fields' names. (The parameters are in another order than the Java
 * constructor's, which has the same types: named calls only.)
 */
fun MdbListQueuedWrite(
    accountUserId: Long,
    id: String,
    kind: unnamed.OutboxKind,
    target: OutboxTarget,
    watchedAtMillis: Long,
    progressPercent: Double,
    enqueuedAtMillis: Long,
): MdbListQueuedWrite = MdbListQueuedWrite(id, kind, target, watchedAtMillis, progressPercent, enqueuedAtMillis, accountUserId)

/**
 * A queued Trakt write by its fields' names. [updateMediaAtSnapshot] is the progress remover's
 * name for the watched time: given, it wins over [watchedAtMillis].
 */
fun OutboxEntry(
    id: String,
    kind: unnamed.OutboxKind,
    target: OutboxTarget,
    watchedAtMillis: Long = 0L,
    progressPercent: Double = 0.0,
    enqueuedAtMillis: Long,
    updateMediaAtSnapshot: Long? = null,
): OutboxEntry = OutboxEntry(id, kind, target, updateMediaAtSnapshot ?: watchedAtMillis, progressPercent, enqueuedAtMillis)
