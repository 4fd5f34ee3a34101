package unnamed

import com.dordavan.core.domain.model.StreamOption

/**
 * The streams picked for the stream list: the picked options in order, per-group figures, and the
 * number of streams given and of distinct ids among them.
 */
class StreamSelection(
    @JvmField val selected: List<StreamOption>,
    @JvmField val groups: List<StreamGroupStats>,
    @JvmField val total: Int,
    @JvmField val uniqueTotal: Int
)

/**
 * The figures of one source group ("<provider>/<instance>"): streams given, distinct ids within the
 * group and streams picked.
 */
data class StreamGroupStats(
    @JvmField val key: String,
    @JvmField val total: Int,
    @JvmField val unique: Int,
    @JvmField val selected: Int
)

/** The streams of one group waiting to be picked, in order. */
class StreamQueue(streams: Collection<StreamOption>) : java.util.ArrayDeque<StreamOption>(streams)

/** Thins a group's streams down to a limit. */
object StreamSampler {
    /**
     * The first [limit] streams when there are more, in their order; the list itself otherwise.
     * Groups are ordered best first, so the head is what a group has to offer.
     */
    @JvmStatic
    fun sample(limit: Int, streams: List<StreamOption>): List<StreamOption> =
        if (streams.size <= limit) streams else streams.subList(0, limit)
}

/** A stream from the user's own provider, as opposed to an add-on or the personal library. */
fun isPrimaryStream(option: StreamOption): Boolean = option.family == StreamCategory.PROVIDER
