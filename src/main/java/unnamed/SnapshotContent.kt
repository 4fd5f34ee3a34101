package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.flow.Flow

/**
 * A full copy of one instance's catalog, opened by [SourceEntry.openSnapshot] for the catalog
 * mirror. The item flows read the copy when collected; [discard] removes the copy and must be
 * called once the mirror has taken it in (or given up).
 */
class SnapshotContent(
    val catalogs: List<SnapshotCatalog>,
    val liveItems: Flow<MediaItem>,
    val movieItems: Flow<MediaItem>,
    val seriesItems: Flow<MediaItem>,
    /**
     * The guide channel id of each live item (an M3U entry's tvg-id), by item id; a provider whose
     * items carry one fills it as [liveItems] are read, so it is complete once they are collected.
     */
    val guideChannelIds: Map<String, String> = emptyMap(),
    /** How many hours back each live item's catch-up archive reaches, by item id (items without one are absent); filled as [guideChannelIds] is. */
    val catchupHours: Map<String, Int> = emptyMap(),
    private val onDiscard: () -> Unit,
) {
    private var discarded = false

    /** The items of one kind. */
    fun items(kind: MediaKind): Flow<MediaItem> = when (kind) {
        MediaKind.LIVE -> liveItems
        MediaKind.MOVIE -> movieItems
        else -> seriesItems
    }

    /** Removes the copy; later calls do nothing. */
    @Synchronized
    fun discard() {
        if (discarded) return
        discarded = true
        onDiscard()
    }
}

/** One catalog (category) of a snapshot, in the order the mirror shows them. */
data class SnapshotCatalog(
    val kind: MediaKind,
    val id: String,
    val title: String,
    val position: Int,
)
