package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption

// The values StreamResolver walks the sources with: the saved sources' keys, the steps of the
// source-priority walk, a snapshot of the streams already gathered, and its names for the source
// provider and the series identity lookup.

/**
 * The saved sources by (provider, instance) [EntityEntry] keys: [liveKeys] have VOD switched off,
 * [skipKeys] have VOD or matching switched off and take no part in matching (every live key is a
 * skip key).
 */
data class SourceKeys(
    val liveKeys: Set<EntityEntry>,
    val skipKeys: Set<EntityEntry>,
)

/** One step of the walk over the sources in the source-priority order. */
sealed interface ProviderStep

/** Try the streams of [candidate]'s item. */
data class MatchStep(val candidate: SourceCandidate) : ProviderStep

/** Let the auto-selector choose among the add-on streams; the direct walk ends here. */
object FallbackStep : ProviderStep

/** Turns the source-priority order into the walk's steps. */
object ProviderFamily {
    /**
     * The steps for [order]: SELECTED tries the item's own source ([self]); PERSONAL_LIBRARY and
     * PROVIDER try each of [candidates] of that family, in their order; ADD_ON is the fallback to
     * the add-on streams. Candidates of the add-on family get no step of their own.
     */
    fun steps(order: List<LibraryKind>, self: SourceCandidate, candidates: List<SourceCandidate>): List<ProviderStep> =
        order.flatMap { kind ->
            when (kind) {
                LibraryKind.SELECTED -> listOf(MatchStep(self))
                LibraryKind.ADD_ON -> listOf(FallbackStep)
                LibraryKind.PERSONAL_LIBRARY ->
                    candidates.filter { it.family == StreamCategory.PERSONAL_LIBRARY }.map { MatchStep(it) }
                LibraryKind.PROVIDER ->
                    candidates.filter { it.family == StreamCategory.PROVIDER }.map { MatchStep(it) }
            }
        }
}

/** The streams one source offers for its matching item. */
data class ProviderStreams(
    val sourceTag: SourceTag,
    val itemId: String,
    val kind: MediaKind,
    val category: StreamCategory,
    val options: List<StreamOption>,
)

/** The streams gathered for an item: all of them, and by the source that offers them. */
data class StreamSnapshot(
    val streams: List<StreamOption>,
    val providers: List<ProviderStreams>,
)

/** What the auto-selector is told about the title to play. */
object StreamHints {
    /**
     * The runtime in minutes of what plays ([target], else [item]), from which a stream's bitrate is
     * estimated (size / runtime); null when neither has one.
     */
    fun hintFor(item: MediaItem, target: MediaItem): Int? = target.runtimeMinutes ?: item.runtimeMinutes
}

/** A source provider as StreamResolver fetches streams from it (its streams and family). */
typealias StreamProvider = SourceEntry

/** The series identity request: the identity lookup's request. */
typealias SeriesLookup = LookupRequest

/** A list of streams arranged for playing: the preferred one where it belongs, the rest in order. */
data class RankedStreams(val streams: List<StreamOption>)

/** How StreamResolver puts the stream the auto-selector prefers in front of the others. */
class StreamRanking {
    /**
     * [streams] with [preferred] moved to [position] (clamped to the list) and the others in their
     * order; the list as it is when [preferred] is null or not among them.
     */
    fun arrange(streams: List<StreamOption>, position: Int, preferred: StreamOption?): RankedStreams {
        val index = if (preferred == null) -1 else streams.indexOf(preferred)
        if (index < 0) return RankedStreams(streams)
        val others = streams.toMutableList().apply { removeAt(index) }
        others.add(position.coerceIn(0, others.size), preferred!!)
        return RankedStreams(others)
    }

    companion object {
        /** The one arrangement StreamResolver uses. */
        @JvmField
        val DEFAULT = StreamRanking()
    }
}

/** An item of a source known only by its id, title, kind and source (a matched item to fetch streams for). */
fun MediaItem(id: String, title: String, kind: MediaKind, sourceTag: SourceTag): MediaItem =
    MediaItem(id, title, kind, null, null, null, null, null, sourceTag, null, null, null, null, null, emptyList(), null, null)

/** A copy of the stream tagged with the family of the source it came from. */
fun StreamOption.copy(family: StreamCategory?): StreamOption =
    StreamOption.copy(
        this, null, null, null, null, null, null, null, null, null, null, family, null, null, null, null, false, false, null,
        // Every bit but family (0x800000) keeps this option's value.
        (0x800000).inv(),
    )
