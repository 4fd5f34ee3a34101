package unnamed

import com.dordavan.core.connections.sync.OutboxEntry
import com.dordavan.core.connections.sync.OutboxTarget
import com.dordavan.core.connections.sync.EpisodeRef
import java.time.Instant

/*
 * The vocabulary of Trakt's outbox sender (TraktOutboxSender): what settling one entry's identity
 * gives, the identity lookups it asks of the title-identity resolver, and the outbox entry and
 * target under the names it calls them by.
 */

/** Why an outbox entry's title has no ids (the title-identity lookup's reasons). */
typealias UnresolvedReason = TitleIdentityService.UnresolvedReason

/** What settling an outbox entry's identity gave. */
sealed class OutboxEntryOutcome {
    /** [entry] (with its ids filled in) can be sent. */
    data class Ready(val entry: OutboxEntry) : OutboxEntryOutcome()

    /** The entry can never be sent: [reason]. */
    data class Failed(val reason: UnresolvedReason) : OutboxEntryOutcome()

    /** The entry's identity is not known yet; it stays queued. */
    object Deferred : OutboxEntryOutcome()

    /** Nothing is left to send for the entry. */
    object Succeeded : OutboxEntryOutcome()
}

/** What a remote identity lookup gave. */
sealed class ResolutionOutcome {
    data class Resolved(val ids: ExternalIds) : ResolutionOutcome()

    /** No search could be made or all failed; a later lookup tries again. */
    object NotFound : ResolutionOutcome()

    data class Unresolved(val reason: UnresolvedReason) : ResolutionOutcome()
}

/** The ids the resolver already knows for [request] (its cache; no search). */
suspend fun IdentityResolver.resolveIdentity(request: LookupRequest): ExternalIds? = findIdentity(request)

/** The ids of [request], searched for when not known ([IdentityResolver.resolveTitle]). */
suspend fun IdentityResolver.resolve(request: LookupRequest): ResolutionOutcome =
    when (val outcome = resolveTitle(request)) {
        is TitleIdentityService.Outcome.Resolved -> ResolutionOutcome.Resolved(outcome.ids)
        is TitleIdentityService.Outcome.Unresolved -> ResolutionOutcome.Unresolved(outcome.reason)
        else -> ResolutionOutcome.NotFound
    }

/**
 * The identity lookup of the item the target names: its catalogue item and title, a series for a
 * series or episode, else a movie. Null without an item or a non-blank title.
 */
fun OutboxTarget.toMediaItem(): LookupRequest? {
    val ref = item ?: return null
    val name = title?.takeIf { it.isNotBlank() } ?: return null
    return LookupRequest(
        ref.providerId,
        ref.instanceId,
        ref.itemId,
        if (isSeries || isEpisode) MediaKind.SERIES else MediaKind.MOVIE,
        name,
        year,
        imdbId,
        tmdbId,
    )
}

/** A copy of the target with the given ids, year and episodes. */
fun OutboxTarget.copy(
    imdbId: String? = this.imdbId,
    tmdbId: String? = this.tmdbId,
    traktId: Long? = this.traktId,
    traktSlug: String? = this.traktSlug,
    year: Int? = this.year,
    episodes: List<*> = this.episodes,
): OutboxTarget = OutboxTarget(isEpisode, imdbId, tmdbId, traktId, traktSlug, item, isSeries, title, year, episodes, removalGroup)

/** A copy of the entry with another [target]. */
fun OutboxEntry.copy(target: OutboxTarget = this.target): OutboxEntry =
    OutboxEntry(id, kind, target, watchedAtMillis, progressPercent, enqueuedAtMillis)

/** Whether two TMDB ids are both known and differ. */
fun idsConflict(first: String?, second: String?): Boolean =
    !first.isNullOrBlank() && !second.isNullOrBlank() && first != second

/**
 * Whether the resolver already matched the target's item ([request]) to a different TMDB id than
 * the target carries: the entry then addresses another title than the catalogue item, and is
 * settled without a call.
 */
suspend fun hasRemoteMatch(resolver: IdentityResolver?, request: LookupRequest?): Boolean {
    if (resolver == null || request == null) return false
    val known = resolver.findIdentity(request) ?: return false
    return idsConflict(request.tmdbId, known.tmdbId)
}

/** The time as Trakt writes it: ISO-8601 in UTC ("2024-05-01T20:15:00Z"). */
fun Long.toIsoUtc(): String = Instant.ofEpochMilli(this).toString()

/** The target's episodes ([EpisodeRef] values). */
@Suppress("UNCHECKED_CAST")
val OutboxTarget.episodeRefs: List<EpisodeRef> get() = episodes as List<EpisodeRef>
