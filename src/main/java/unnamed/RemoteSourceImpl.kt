/*
 * Works out which stored progress records refer to the same title, so that a movie or series seen
 * through different sources or keys can be treated as one. loadCandidates takes snapshots of the
 * progress rows, an identity predicate and the continue-watching groups. findMatchingIds and
 * findRelated then place each ungrouped row into an existing group, or gather it around the
 * requested item by external IMDb/TMDB ids. resolveAlternatives keeps only those series keys from
 * findMatchingIds that can be tied back to the item. Each call reads fresh snapshots with first();
 * the only object kept between calls is the grouping helper built at construction.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import kotlinx.coroutines.flow.first
import unnamed.CatalogRepository as LibraryRepository
import unnamed.ContinueWatchingGrouper as NodeSetHolder

class RemoteSourceImpl(
    private val dao: ResumeDao,
    private val library: LibraryRepository,
    private val identities: IdentityService,
    sources: SavedSourceRepository,
    private val settings: SettingsStore,
) : ProgressIdentity {
    /**
     * Grouping helper built once from the saved sources and the library; loadCandidates uses it to
     * form the groups every lookup starts from.
     */
    private val sourceMatcher: NodeSetHolder = NodeSetHolder(sources, library)

    /**
     * Returns the item's own key plus each alternative series key that is shown to be the same
     * item: the alternative either resolves back to this exact source and id, or its external ids
     * share an entry with the item's. Here external ids come only from confirmed identities,
     * because the predicate is unfiltered and nothing is marked externally matched.
     */
    override suspend fun resolveAlternatives(item: MediaItem): Set<String> {
        val key = KeyParser.keyOf(item)
        val alternatives = findMatchingIds(item)
        val rows = dao.observeAll().first() as List<RawSourceItem>
        val filter = ItemPredicate.unfiltered
        val trace = checkMatch(item, filter, isExternallyMatched = false)
        val external = buildExternalIds(item, trace)
        return buildSet {
            add(key)

            // findMatchingIds always includes the item's key, so a single alternative is the key
            // itself and there is nothing more to check.
            if (alternatives.size == 1) return@buildSet

            alternatives.forEach { id ->
                if (id == key) return@forEach
                // The first row stored under this series key supplies cached data and progress.
                // Without such a row, a bare series item is built from the key, and keys that
                // don't parse as ImdbKey are skipped.
                val record = rows.firstOrNull { row -> row.seriesKey == id }
                val alternativeItem =
                    (if (record != null) lookupItem(record, id, item.sourceTag) else createSeriesItem(item.sourceTag, id))
                        ?: return@forEach

                if (alternativeItem.sourceTag == item.sourceTag && alternativeItem.id == item.id) {
                    add(id)
                    return@forEach
                }

                // Without external ids for the item no overlap can be shown, so every remaining
                // alternative is dropped.
                if (external.isEmpty()) return@forEach

                val alternativeTrace = checkMatch(alternativeItem, filter, isExternallyMatched = false)
                if (buildExternalIds(alternativeItem, alternativeTrace).any { it in external }) add(id)
            }
        }
    }

    /**
     * Resolves a row to a MediaItem by trying the row's cached JSON, then a library lookup by key,
     * then createSeriesItem. A decode or library failure falls through to the next step. The row's
     * progress, when it converts, is merged over whichever item is found. Returns null only when
     * all three fail.
     */
    private suspend fun lookupItem(row: RawSourceItem, key: String, tag: SourceTag): MediaItem? {
        val json = row.seriesJson
        if (json != null) {
            val cached = runCatching { JsonCodec.instance.decode(json, MediaItem.serializer()) }.getOrNull()
            if (cached != null) {
                val progress = row.toMediaCandidate()
                return if (progress != null) mergeWithProgress(cached, progress) else cached
            }
        }

        val item = runCatching { library.findSeriesByExternalId(key) }.getOrNull()
            ?: createSeriesItem(tag, key)
            ?: return null
        val progress = row.toMediaCandidate()
        return if (progress != null) mergeWithProgress(item, progress) else item
    }

    /**
     * Builds a series item with an empty title. The key's provider decides which field gets the
     * value: "imdb" fills imdbId, "tmdb" fills tmdbId, and any other provider leaves both null.
     */
    private fun createSeriesItem(tag: SourceTag, key: String): MediaItem? {
        val parsedKey = KeyParser.parse(key) as? ImdbKey ?: return null
        return MediaItem(
            id = key,
            title = "",
            kind = MediaKind.SERIES,
            sourceTag = tag,
            imdbId = parsedKey.value.takeIf { parsedKey.provider == "imdb" },
            tmdbId = parsedKey.value.takeIf { parsedKey.provider == "tmdb" },
        )
    }

    /**
     * When isExternallyMatched is true, the predicate alone answers. Otherwise the stored identity
     * is used, and only if it is CONFIRMED, has the same kind name and still matches the item's
     * normalized title and year. A failing identity lookup yields null instead of throwing.
     */
    private suspend fun checkMatch(
        item: MediaItem,
        filter: ItemPredicate,
        isExternallyMatched: Boolean,
    ): ExternalIds2? {
        if (isExternallyMatched) return filter.resolve(item)

        val record = runCatching {
            identities.findIdentity(item.sourceTag.providerId, item.sourceTag.instanceId, item.id)
        }.getOrNull() ?: return null

        if (record.status == "CONFIRMED" && record.kind == item.kind.name) {
            if (!identityMatches(record, normalizeTitle(item.title), item.year)) return null
            return ExternalIds2(record.imdbId, record.tmdbId)
        }
        return null
    }

    /**
     * Returns p first, then the other movies judged to be the same film. If p belongs to a movie
     * group or is assigned to one, the result is that group's members plus the rows assigned with
     * it. Otherwise ungrouped rows are gathered greedily around p.
     */
    override suspend fun findRelated(p: MediaItem): List<MediaItem> {
        val kind = p.kind
        // Non-movies and local ids are never merged, so p is returned alone.
        if (kind != MediaKind.MOVIE) return listOf(p)
        val id = p.id
        if (isLocalId(id)) return listOf(p)

        val cardRows = loadCandidates()
        // Only eligible groups made entirely of movie rows without a series key take part.
        val movieGroups = cardRows.groups.filter { n -> n.eligible && n.members.all { s -> s.seriesKey == null && s.item.kind == MediaKind.MOVIE } }
        val matchedKeys = HashSet<Pair<SourceTag, String>>()

        for (value in movieGroups) {
            matchedKeys.addAll(value.members.map { it.item.sourceTag to it.item.id })
        }
        val rowKey = p.sourceTag to p.id
        val trackedKeys = HashSet<Pair<SourceTag, String>>()
        val catalog = ArrayList<Pair<MediaItem, RawSourceItem>>()
        for (row in cardRows.rows) {
            // Only non-local movie rows are considered. Rows already in a movie group stay out of
            // the catalog but are still marked as tracked when incomplete.
            if (row.kind != "MOVIE" || isLocalId(row.itemId)) continue

            val item = row.toMediaCandidate() ?: continue
            val key =
                item.sourceTag to item.id

            if (!row.completed) trackedKeys.add(key)
            if (key in matchedKeys) continue
            catalog.add(item to row)
        }
        val catalogNodes = catalog.map { (candidate, row: RawSourceItem) ->
            val key = candidate.sourceTag to candidate.id
            ScheduledMediaEntry(
                key = key,
                item = candidate,
                episode = checkMatch(candidate, cardRows.predicate, key in trackedKeys),
                updatedAt = row.updatedAt,
                tieBreak = buildKey(row),
            )
        }
            .sortedWith(matchComparator)
        val hostIndex = movieGroups.indexOfFirst { n -> n.members.any { m -> m.item.sourceTag to m.item.id == rowKey } }
        // When p is neither grouped nor a catalog row, an entry for p is placed ahead of the
        // sorted catalog, so it is assigned first and later rows are judged against it.
        val syntheticRoot =
            if (hostIndex >= 0 || catalogNodes.any { n -> n.key == rowKey }) {
                emptyList()
            } else {
                listOf(
                    ScheduledMediaEntry(
                        key = rowKey,
                        item = p,
                        episode = checkMatch(p, cardRows.predicate, isExternallyMatched = false),
                        updatedAt = Long.MAX_VALUE,
                        tieBreak = "",
                    ),
                )
            }
        val assignments = assignToGroups(
            groups = movieGroups,
            filter = cardRows.predicate,
            entries = syntheticRoot + catalogNodes,
        ).map
        // A group that already holds p wins over any assignment; target stays null when p fits no
        // eligible group.
        val target = hostIndex.takeIf { it >= 0 } ?: assignments[rowKey]
        return buildList {
            add(p)
            if (target != null) {
                movieGroups[target].members
                    .asSequence()
                    .filter { m -> m.item.sourceTag to m.item.id != rowKey }
                    .forEach { m -> add(m.item) }
                catalogNodes.asSequence()
                    .filter { n -> n.key != rowKey && assignments[n.key] == target }
                    .forEach { n -> add(n.item) }
                return@buildList
            }

            // first cannot throw here. The extra entry is omitted only when hostIndex >= 0 or the
            // catalog holds p, and hostIndex >= 0 would already have set target.
            val host = syntheticRoot.firstOrNull()
                ?: catalogNodes.first { it.key == rowKey }
            // Each unassigned row, newest first, joins if the bucket accepts it. Once added, a row
            // also counts when later rows are judged.
            val bucket = MatchBucket(mutableListOf(host.item), mutableListOf(host.episode))
            catalogNodes.asSequence()
                .filter { n -> n.key != rowKey && n.key !in assignments }
                .forEach { n ->
                    if (!bucket.accepts(n.item, n.episode)) return@forEach
                    bucket.items += n.item
                    bucket.externalIds += n.episode
                    add(n.item)
                }
        }
    }

    /**
     * Returns the item's key first, then every other series key judged to be the same series. It
     * follows the same group-then-bucket steps as findRelated, but keyed by series-key strings.
     */
    override suspend fun findMatchingIds(item: MediaItem): Set<String> {
        val key = KeyParser.keyOf(item)
        val cardRows = loadCandidates()
        // Any group with a series-keyed member counts, eligible or not. assignToGroups never adds
        // entries to ineligible groups, but such a group can still be the item's home group.
        val identityGroups = cardRows.groups.filter { n -> n.members.any { m -> m.seriesKey != null } }
        val groupedIds = identityGroups.flatMapTo(HashSet()) { n -> n.members.mapNotNull { m -> m.seriesKey } }
        val matchedRows = linkedMapOf<String, Pair<MediaItem, RawSourceItem>>()

        for (row in cardRows.rows) {
            val id = row.seriesKey ?: continue
            // Grouped series and series already seen on an earlier row are skipped, so only the
            // first row for each series key is resolved.
            if (id in groupedIds || id in matchedRows) continue

            lookupItem(row, id, item.sourceTag)?.let { i ->
                matchedRows[id] = i to row
            }
        }

        // Series keys of rows still in progress are matched through the predicate instead of identities
        val externallyMatched = cardRows.rows.asSequence()
            .filter { row -> !row.completed }
            .map { row -> row.seriesKey }
            .toCollection(HashSet())

        val catalog = matchedRows.map { (id, pair) ->
            val (candidate, row) = pair
            ScheduledMediaEntry(
                key = id,
                item = candidate,
                episode = checkMatch(candidate, cardRows.predicate, id in externallyMatched),
                updatedAt = row.updatedAt,
                tieBreak = buildKey(row),
            )
        }.sortedWith(matchComparator)
        val related = LinkedHashSet<String>()
        related.add(key)

        val index = identityGroups.indexOfFirst { n -> n.members.any { m -> m.seriesKey == key } }

        // An ineligible home group is returned as it stands, without pulling in ungrouped series.
        if (index >= 0 && !identityGroups[index].eligible) {
            related.addAll(identityGroups[index].members.mapNotNull { m -> m.seriesKey })
            return related
        }

        val syntheticRoot =
            if (index >= 0 || matchedRows.containsKey(key)) {
                emptyList()
            } else {
                listOf(
                    ScheduledMediaEntry(
                        key = key,
                        item = item,
                        episode = checkMatch(item, cardRows.predicate, isExternallyMatched = false),
                        updatedAt = Long.MAX_VALUE,
                        tieBreak = "",
                    ),
                )
            }
        val assignments = assignToGroups(
            groups = identityGroups,
            filter = cardRows.predicate,
            entries = syntheticRoot + catalog,
        ).map
        val target = index.takeIf { it >= 0 } ?: assignments[key]

        if (target != null) {
            related.addAll(identityGroups[target].members.mapNotNull { m -> m.seriesKey })
            // Adds each series assigned to the target group, which can include the item's own key.
            for ((id, group) in assignments) {
                if (group == target) related.add(id as String)
            }
            return related
        }

        // first cannot throw here. Without an extra entry, the key is either in a group, which
        // would have set target, or in matchedRows, and every key in matchedRows appears in
        // catalog.
        val host = syntheticRoot.firstOrNull()
            ?: catalog.first { it.key == key }
        val bucket = MatchBucket(mutableListOf(host.item), mutableListOf(host.episode))
        catalog.asSequence()
            .filter { n -> n.key != key && n.key !in assignments }
            .forEach { n ->
                if (!bucket.accepts(n.item, n.episode)) return@forEach
                bucket.items += n.item
                bucket.externalIds += n.episode
                related.add(n.key as String)
            }
        return related
    }

    /**
     * Takes the snapshots one lookup needs: all progress rows, a predicate over the current
     * identities, and groups built from the continue-watching rows. Those rows are fetched with
     * 10000 and the setting value. Rows that don't convert to watch progress are dropped.
     */
    private suspend fun loadCandidates(): CardRows {
        val rows = dao.observeAll().first() as List<RawSourceItem>
        val predicate = ItemPredicate(identities.observeIdentities().first())
        val threshold = settings.observeInt(5, "home.continueWatchingAppearsAfter").first()
        val entries =
            (dao.observeContinueWatching(10000, threshold)
                .first() as List<RawSourceItem>)
                .mapNotNull { row -> row.toWatchProgress() }
        val groups = sourceMatcher.getTagRows(entries, predicate)
        return CardRows(rows, predicate, groups)
    }

    private companion object {
        /**
         * Newest updatedAt first; equal times fall back to the buildKey string, so the order is
         * deterministic.
         */
        private val matchComparator: Comparator<ScheduledMediaEntry> =
            compareByDescending<ScheduledMediaEntry> { it.updatedAt }.thenBy { it.tieBreak }

        // Assigns each entry to the first eligible group whose bucket accepts it.
        private fun assignToGroups(
            groups: List<MediaGroup>,
            filter: ItemPredicate,
            entries: List<ScheduledMediaEntry>,
        ): GroupAssignments {
            // Each bucket starts with the group's members and their predicate-resolved ids, so an
            // entry is compared against the whole group.
            val buckets = groups.map { group ->
                val items = group.members.mapTo(ArrayList()) { member -> member.item }
                MatchBucket(items, items.mapTo(ArrayList()) { candidate -> filter.resolve(candidate) })
            }
            val map = LinkedHashMap<Any, Int>()
            // Entries are handled in list order, and an accepted entry grows its bucket, so
            // earlier entries affect whether later ones fit. Entries that no eligible bucket
            // accepts are left out of the map.
            for (entry in entries) {
                val index = groups.indices.firstOrNull { i ->
                    groups[i].eligible && buckets[i].accepts(entry.item, entry.episode)
                } ?: continue
                buckets[index].items.add(entry.item)
                buckets[index].externalIds.add(entry.episode)
                map[entry.key] = index
            }
            return GroupAssignments(map)
        }

        /**
         * The NUL separators keep different splits distinct: "a","bc","d" and "ab","c","d" give
         * different keys.
         */
        private fun buildKey(row: RawSourceItem): String =
            row.providerId + "\u0000" + row.instanceId + "\u0000" + row.itemId

        /**
         * The item's own ids win over the resolved ones, and blank strings count as absent. With
         * imdbId "7" and a resolved tmdbId "9", the result is {"imdb:7", "tmdb:9"}; with neither
         * id, it is empty.
         */
        private fun buildExternalIds(item: MediaItem, externalIds: ExternalIds2?): Set<String> {
            val imdb =
                item.imdbId?.takeUnless(String::isBlank)
                    ?: externalIds?.imdbId?.takeUnless(String::isBlank)
            val tmdb =
                item.tmdbId?.takeUnless(String::isBlank)
                    ?: externalIds?.tmdbId?.takeUnless(String::isBlank)

            return setOfNotNull(imdb?.let { "imdb:$it" }, tmdb?.let { "tmdb:$it" })
        }
    }
}
