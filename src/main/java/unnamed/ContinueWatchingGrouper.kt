package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance

/**
 * Folds the continue-watching rows into groups: one row per movie or other title, one per series
 * (its episodes' rows open it once), copies of one title folded into the first row. This is the
 * role NodeSetHolder plays when built from the saved sources and the catalog (its kind 4,
 * buildTagRows): NodeSetHolder is an R8-merged holder of some twenty unrelated roles that cannot
 * compile as a whole, so the role is its own class here, with the first commit's steps;
 * RemoteSourceImpl builds it under NodeSetHolder's name.
 */
class ContinueWatchingGrouper(
    private val sources: SavedSourceRepository,
    private val library: CatalogRepository,
) {
    /** The groups of [list] (the stored progress rows, newest first), folded by [learned] identities. */
    suspend fun getTagRows(list: List<ResumeProgress>, learned: ItemPredicate): List<ItemGroup> {
        val candidates = list.filter { !isLiveId(it.item.id) }

        // A failed source lookup counts as no sources. Every row is then kept, and availableTags
        // is empty, which accepts every snapshot.
        val saved: List<SourceInstance> = runCatching { sources.getAllSavedSources() }.getOrDefault(emptyList())
        val sourceByTag = saved.associateBy { SourceTag(it.providerId, it.instanceId) }

        // Keep rows whose source still serves their kind; rows of unknown sources stay.
        var rows: List<ResumeProgress> = candidates.filter { progress ->
            val item = progress.item
            val kind = if (isLiveId(item.id)) MediaKind.LIVE else item.kind
            sourceByTag[item.sourceTag]?.isEnabledFor(kind) ?: true
        }

        val availableTags = saved.filter { it.vodEnabled }.map { SourceTag(it.providerId, it.instanceId) }.toSet()
        // Series keys whose snapshot already comes from an available source.
        val coveredKeys = rows.asSequence()
            .filter { progress ->
                val snapshot = progress.seriesSnapshot
                snapshot != null && (availableTags.isEmpty() || snapshot.sourceTag in availableTags)
            }
            .map { it.seriesKey }
            .toSet()
        val seriesKeys = LinkedHashSet<String>()
        rows.asSequence().mapNotNull { it.seriesKey }.toCollection(seriesKeys)

        // One catalog lookup per series key that no usable snapshot covers; a failure maps to null.
        val mirrorResolved = LinkedHashMap<String, MediaItem?>()
        for (key in seriesKeys.filter { it !in coveredKeys }) {
            mirrorResolved[key] = runCatching { library.findSeriesByExternalId(key) }.getOrNull()
        }

        // Sort each run of equal updatedAt values, keeping the runs in their order.
        if (rows.size >= 2) {
            val ordered = ArrayList<ResumeProgress>(rows.size)
            var start = 0
            while (start < rows.size) {
                val updatedAt = rows[start].updatedAt
                var end = start + 1
                while (end < rows.size && rows[end].updatedAt == updatedAt) end++
                val run = rows.subList(start, end)
                ordered.addAll(if (run.size > 1) run.sortedWith(rowOrder) else run)
                start = end
            }
            rows = ordered
        }

        // entries, groups and seriesFlags grow together, so an index names the same row in all three.
        val entries = ArrayList<ContinueRow>()
        val groups = ArrayList<MutableList<CwMember>>()
        val seriesFlags = ArrayList<Boolean>()
        val rowIndexOf = HashMap<String, Int>()
        val seriesKeysSeen = HashSet<String>()
        val seriesItems = ArrayList<MediaItem>()
        val seriesRows = ArrayList<Int>()
        val movieItems = ArrayList<MediaItem>()
        val movieRows = ArrayList<Int>()
        val seenTags = HashSet<String>()

        for (progress in rows) {
            val item = progress.item
            // Each non-episode gets its own row. Only movies become collapse candidates.
            if (item.kind != MediaKind.EPISODE) {
                val movie = item.kind == MediaKind.MOVIE
                if (movie) {
                    movieRows.add(entries.size)
                    movieItems.add(item)
                }
                groups.add(mutableListOf(CwMember(item, null)))
                seriesFlags.add(movie)
                entries.add(ContinueRow(item, progress.getProgress(), null, false, null))
                continue
            }

            val seriesKey = progress.seriesKey
            var series: MediaItem? = if (seriesKey != null) mirrorResolved[seriesKey] else null
            val snapshot = progress.seriesSnapshot
            val useSnapshot = snapshot != null && (availableTags.isEmpty() || snapshot.sourceTag in availableTags)
            // A snapshot from an available source overrides the catalog result; otherwise it is
            // used only when the catalog gave nothing.
            if (if (useSnapshot) snapshot != null else series == null) {
                series = snapshot
            }
            if (series == null) {
                series = KeyParser.resolveSeries(item, null)
            }
            val display = series
            // The key falls back from seriesKey, to the display item's key, to the item id.
            val key = seriesKey ?: display?.let { KeyParser.seriesKeyOf(it) } ?: item.id

            // The first episode of a series opens its row.
            if (seriesKeysSeen.add(key)) {
                val season = progress.season
                val episode = progress.episode
                val label = if (season != null && episode != null) "S" + season + "E" + episode else null
                val shown = display ?: item
                val displayKey = displayKeyOf(shown)
                // Different series keys that share a display key fold into one row as members.
                if (!seenTags.add(displayKey)) {
                    rowIndexOf[displayKey]?.let { index -> groups[index].add(CwMember(shown, if (display != null) key else seriesKey)) }
                } else {
                    rowIndexOf[displayKey] = entries.size
                    if (display != null) {
                        seriesRows.add(entries.size)
                        seriesItems.add(display)
                    }
                    groups.add(mutableListOf(CwMember(shown, if (display != null) key else seriesKey)))
                    seriesFlags.add(display != null)
                    // Rows of the continue-watching query are never completed ones.
                    entries.add(ContinueRow(shown, progress.getProgress(), label, false, progress.episodeReleaseDate))
                }
            }
        }

        // Series are collapsed first, then movies, into one shared dropped set.
        val dropped = HashSet<Int>()
        collapseDuplicates(seriesItems, seriesRows, groups, learned, dropped)
        collapseDuplicates(movieItems, movieRows, groups, learned, dropped)

        return entries.indices
            .filter { it !in dropped }
            .map { index -> ItemGroup(entries[index], groups[index].toList(), seriesFlags[index]) }
    }

    private companion object {
        /** Rows of the same time in source and item order. */
        val rowOrder: Comparator<ResumeProgress> = compareBy<ResumeProgress>(
            { it.item.sourceTag.providerId },
            { it.item.sourceTag.instanceId },
            { it.item.id },
        )

        /** Catch-up programmes, which the continue-watching rows leave out. */
        fun isLiveId(id: String): Boolean = CatchupIds.isCatchup(id)

        /** The title a row shows: its source and id. */
        fun displayKeyOf(item: MediaItem): String =
            item.sourceTag.providerId + "/" + item.sourceTag.instanceId + "/" + item.id

        /**
         * Folds rows of the same title (a shared imdb or tmdb id, the item's own or learned) into
         * the first such row, whose group takes the folded rows' members. This is the step the
         * first commit calls UiHelpers.collapseDuplicates: the rows are newest first, so the newest
         * copy keeps the row.
         */
        fun collapseDuplicates(
            items: List<MediaItem>,
            rowIndices: List<Int>,
            groups: List<MutableList<CwMember>>,
            learned: ItemPredicate,
            dropped: MutableSet<Int>,
        ) {
            val buckets = ArrayList<Pair<Int, MatchBucket>>()
            for (position in items.indices) {
                val row = rowIndices[position]
                if (row in dropped) continue
                val item = items[position]
                val ids = learned.resolve(item)
                val host = buckets.firstOrNull { (_, bucket) -> bucket.accepts(item, ids) }
                if (host == null) {
                    buckets.add(row to MatchBucket(mutableListOf(item), mutableListOf(ids)))
                    continue
                }
                host.second.items.add(item)
                host.second.externalIds.add(ids)
                groups[host.first].addAll(groups[row])
                dropped.add(row)
            }
        }
    }
}

/** One continue-watching row: the item shown, how far it is, its episode label, its release date. */
data class ContinueRow(
    val item: MediaItem,
    val progress: Float,
    val label: String?,
    val completed: Boolean,
    val releaseDate: String?,
)

/** A stored progress row as the continue-watching grouping reads it (RemoteSourceImpl's name). */
fun ResumePositionEntity.toWatchProgress(): ResumeProgress? = toResumeProgress()
