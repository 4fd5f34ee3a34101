/*
 * Finds live channels across several sources that match a watched channel, searches one source by
 * words, and resolves the programme airing at a fixed instant. searchChannels collects rows from
 * several passes into a per-source map through indexItems, turns that map into a Snapshot with
 * buildSnapshot, and lets WatchMatcher build the result. The EPG-based passes go through
 * fetchTags, fetchOnce and queryByEpgFold, and searchByWords reuses them through filterItems.
 * Feeds and mappings per instance, the source list, feed loads, programme lookups and name parses
 * are cached on the instance, and nothing in the class clears them apart from removing a cancelled
 * feed load.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SimpleSQLiteQuery
import com.dordavan.core.domain.model.MediaItem
import unnamed.SortMode as MatchKind
import com.dordavan.core.domain.model.SourceTag
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChannelSearchRepository(
    private val database: ContentRepository,
    private val nowMillis: Long,
) {
    /** Guards the one-time build of [cachedSourceList]. */
    private val lock = Mutex()

    /** Guards the per-instance EPG feed and channel-mapping caches. */
    private val fetchLock = Mutex()

    /**
     * Channel mapping per instance id, from item id to EPG channel id, as queryByEpgFold reads it;
     * filled by fetchEpgMap while holding fetchLock.
     */
    private val mapCache = HashMap<String, Map<String, String>>()
    /**
     * Null until the first loadSourceList call succeeds; after that the same list is returned
     * without reading the instances again.
     */
    private var cachedSourceList: List<SourceBinding>? = null

    /**
     * EPG feeds per instance id, filled by fetchTags while holding fetchLock.
     */
    private val listCache = HashMap<String, List<EpgFeed>>()

    /**
     * Feed loads keyed by URL and window minutes; a completed entry stays and serves later
     * callers, and only a cancelled load is removed, so a failed load keeps giving its exception
     * to later callers.
     */
    private val inFlightLoads = ConcurrentHashMap<String, CompletableDeferred<List<EpgChannel>>>()
    /**
     * Loaded on the first getEpgIndex call and reused afterwards.
     */
    private var cachedEpgIndex: SourceStateValue? = null
    /**
     * Keyed by "sourceTimestamp/itemId"; holds the current EpgProgramme or
     * ContentRepository.NO_PROGRAMME, so an item with nothing airing also counts as already looked
     * up.
     */
    private val epgWindowCache = ConcurrentHashMap<String, Any>()
    /**
     * EPG display name to its normalizeChannelName(name, true) result, shared by every
     * collectMatchingKeys call.
     */
    private val normalizedNameCache = ConcurrentHashMap<String, String>()
    /**
     * EPG display name to its parseNameTokens(name, false) result, used for signature matching.
     */
    private val tokenKeyCache = ConcurrentHashMap<String, NameTokens>()
    /**
     * EPG display name to its Snapshot.tokenize(name, false) words, used by filterItems.
     */
    private val wordCache = ConcurrentHashMap<String, List<String>>()

    /**
     * Finds the channels in [targets] that carry what is being watched. A first result built from
     * the name-key and same-source lookups goes to [listener] before the wider passes run.
     */
    suspend fun searchChannels(
        sources: List<SourceBinding>,
        targets: List<SourceBinding>,
        watching: CatalogKey,
        programme: EpgProgramme?,
        listener: PartialResultListener?,
    ): ChannelSearchResult {
        // Rows carry their source key, and timestamp is the value it is matched against here and
        // bound as source_key in the queries.
        val sourcesById = targets.associateBy { it.timestamp }
        val sourceKeys = targets.map { it.timestamp }
        // Per target source, item id to row in insertion order; indexItems keeps the first row
        // seen for an id, so earlier passes win over later ones.
        val indexed = LinkedHashMap<SourceBinding, LinkedHashMap<String, ChannelRow2>>()
        // Labels of targets whose EPG pass gave null from queryOrNull.
        val missingSources = ArrayList<String>()
        val nameKey = parseChannelName(watching.item.title).key
        // An empty name key or no targets skips this query.
        if (nameKey.length > 0 && sourceKeys.isNotEmpty()) {
            indexItems(sourcesById, indexed, database.dao.channelsByNameKeys(sourceKeys, listOf(nameKey)))
        }
        // The watched channel itself, looked up in its own source.
        val watchedSource = targets.firstOrNull { it.tag == watching.item.sourceTag }
        // When no target carries the watched item's source tag, the watched channel appears only
        // if the name-key pass found it.
        if (watchedSource != null) {
            indexItems(
                sourcesById,
                indexed,
                database.dao.channelsByIds(watchedSource.timestamp, listOf(watching.item.id)),
            )
        }
        // Both this and the final snapshot pass SourceStateValue.EMPTY as overrides, unlike
        // searchByWords, which passes the loaded alias index.
        val snapshot = snapshotWithoutAliases(sources, indexed)
        val firstPass = WatchMatcher.buildResult(snapshot, watching, programme)
        // The listener gets this early result before the slower EPG, signature, bracket and
        // related-key passes run.
        listener?.onPartialResult(firstPass)

        val watched = WatchMatcher.findWatchedChannel(snapshot, watching, programme)
        val plan = WatchMatcher.planFor(
            watched,
            WatchMatcher.normalizedNameOf(snapshot, watched),
            WatchMatcher.signatureOf(watched),
        )
        // The EPG pass needs a normalized name or a signature from the plan; with neither, it is
        // skipped and no source is reported missing.
        if (plan.normalizedName != null || plan.signature != null) {
            // One async query per target runs concurrently; awaitAll keeps the order of targets,
            // so index in the loop below matches targets[index].
            val perSource = coroutineScope {
                targets.map { source ->
                    async { database.queryOrNull { collectMatchingKeys(source, plan) } }
                }.awaitAll()
            }
            perSource.forEachIndexed { index, rows ->
                if (rows == null) {
                    missingSources.add(targets[index].label)
                } else {
                    indexItems(sourcesById, indexed, rows)
                }
            }
        }
        // The signature and bracket passes are skipped in SameChannelOnly mode or when there are
        // no targets.
        if (plan.mode != MatchMode.SameChannelOnly && sourceKeys.isNotEmpty()) {
            val signature = plan.signature
            if (signature != null) {
                val dao = database.dao
                // Reads every row with non-empty name_events in the target sources and checks
                // signatures in Kotlin; the unary + on source_key keeps SQLite from using an index
                // on that column for this term.
                val sql = StringBuilder()
                sql.append(
                    "SELECT source_key, item_id, title, poster_url, category_id, epg_channel_id, " +
                        "number, sort_order, guide_logo, search_name, name_key, name_events, epg_fold " +
                        "FROM channel WHERE name_events IS NOT NULL AND name_events > '' " +
                        "AND +source_key IN (",
                )
                val size = sourceKeys.size
                appendPlaceholders(sql, size)
                // The statement has one argument per source key, bound from 1 to size.
                val statement = RoomSQLiteQuery.acquire(sql.append(")").toString(), size)
                var index = 1
                for (sourceKey in sourceKeys) {
                    statement.bindLong(index, sourceKey)
                    index++
                }
                // Runs outside a transaction with a fresh CancellationSignal.
                val rows = CoroutinesRoom.execute(
                    dao.db,
                    false,
                    CancellationSignal(),
                    ChannelRowsCallable(dao, statement, 3),
                )
                val matching = ArrayList<ChannelRow2>()
                for (row in rows) {
                    val events = row.nameEvents ?: continue
                    // name_events holds two token lists split at the first \u001f.
                    val separator = events.indexOf('\u001f')
                    val parsed = if (separator > 0 && separator != events.length - 1) {
                        NameSignature(
                            events.substring(0, separator).split(' '),
                            events.substring(separator + 1).split(' '),
                        )
                    } else {
                        null
                    }
                    if (parsed != null && tokensMatch(signature, parsed)) {
                        matching.add(row)
                    }
                }
                indexItems(sourcesById, indexed, matching)
            }
            if (plan.bracketKey.length > 0) {
                val dao = database.dao
                // Wrapping the key in '|' makes instr find it only as a whole '|'-delimited entry:
                // "|HD|" is found in "|HD|FR|", but "|H|" is not.
                val bracket = "|" + plan.bracketKey + "|"
                val sql = StringBuilder()
                sql.append(
                    "SELECT source_key, item_id, title, poster_url, category_id, epg_channel_id, " +
                        "number, sort_order, guide_logo, search_name, name_key, name_events, epg_fold " +
                        "FROM channel WHERE bracket_keys IS NOT NULL AND bracket_keys > '' " +
                        "AND instr(bracket_keys, ?) > 0 AND +source_key IN (",
                )
                val size = sourceKeys.size
                appendPlaceholders(sql, size)
                // The bracket text is argument 1 and the source keys follow from 2, so size + 1
                // arguments.
                val statement = RoomSQLiteQuery.acquire(sql.append(")").toString(), size + 1)
                statement.bindString(1, bracket)
                var index = 2
                for (sourceKey in sourceKeys) {
                    statement.bindLong(index, sourceKey)
                    index++
                }
                val rows = CoroutinesRoom.execute(
                    dao.db,
                    false,
                    CancellationSignal(),
                    ChannelRowsCallable(dao, statement, 4),
                )
                indexItems(sourcesById, indexed, rows)
            }
        }
        // Name keys of every row found so far, minus the watched key already queried above; the
        // next pass pulls every channel in the targets that shares one of them.
        val relatedKeys = indexed.values.flatMap { rows -> rows.values.mapNotNull { it.nameKey } }.toHashSet()
        relatedKeys.remove(nameKey)
        if (sourceKeys.isNotEmpty()) {
            // Each chunk leaves room for the source-key arguments of the same query.
            val chunkSize = (900 - sourceKeys.size).coerceAtLeast(1)
            for (chunk in relatedKeys.toList().chunked(chunkSize)) {
                indexItems(sourcesById, indexed, database.dao.channelsByNameKeys(sourceKeys, chunk))
            }
        }
        val finalSnapshot = snapshotWithoutAliases(sources, indexed)
        // The result comes from every pass combined, along with the sources whose EPG pass gave
        // nothing.
        return ChannelSearchResult(WatchMatcher.buildResult(finalSnapshot, watching, programme), missingSources)
    }

    /**
     * A null from queryOrNull counts the source as available.
     */
    suspend fun isSourceAvailable(binding: SourceBinding): Boolean =
        database.queryOrNull { database.isSourceUsable(binding) } ?: true

    /**
     * Holding the lock makes concurrent first callers build the list once; if buildSourceEntries
     * throws, nothing is cached and the next call builds again.
     */
    suspend fun loadSourceList(): List<SourceBinding> = lock.withLock {
        cachedSourceList?.let { return@withLock it }
        val fetched = buildSourceEntries()
        cachedSourceList = fetched
        fetched
    }

    /**
     * Channels of one source whose search_name carries every one of [words] as a word prefix,
     * ranked against [query] and preferring [country]; at most 300 are returned.
     */
    suspend fun searchByWords(
        binding: SourceBinding,
        words: List<String>,
        query: String,
        country: String?,
    ): ChannelSearchPage {
        val found = LinkedHashMap<String, ChannelRow2>()
        val dao = database.dao
        val sourceKey = binding.timestamp
        // Throws IllegalArgumentException on an empty word list before any query runs.
        require(words.isNotEmpty())
        val args = ArrayList<Any>()
        val sql = StringBuilder(
            "SELECT source_key, item_id, title, poster_url, category_id, epg_channel_id, number, " +
                "sort_order, guide_logo, search_name, name_key, name_events, epg_fold " +
                "FROM channel WHERE source_key = ?",
        )
        args.add(sourceKey)
        // Each word adds one LIKE term on search_name with a leading space, so it must start a
        // word: "spo" matches "sky sports" because " sky sports" contains " spo".
        words.forEach {
            sql.append(" AND (' ' || search_name) LIKE ?")
            args.add("% $it%")
        }
        // Leaves out channels in LIVE categories hidden for this source's provider and instance,
        // then orders first the rows whose display_words start with all the words in sequence.
        sql.append(
            " AND (category_id IS NULL OR category_id NOT IN (" +
                "SELECT h.category_id FROM hidden_category h JOIN source s " +
                "ON s.provider_id = h.provider_id AND s.instance_id = h.instance_id " +
                "WHERE s.source_key = ? AND h.kind = 'LIVE')) " +
                "ORDER BY CASE WHEN display_words LIKE ? THEN 0 ELSE 1 END, ",
        )
        args.add(sourceKey)
        // Words [sky, spo] give the pattern "sky spo%".
        args.add(words.joinToString(" ") + "%")
        // The country tier is added only when a country is given, so its argument is bound only
        // then.
        if (country != null) {
            sql.append("CASE WHEN name_country = ? THEN 0 ELSE 1 END, ")
            args.add(country)
        }
        // Rows without name_quality sort as quality 4.
        sql.append("COALESCE(name_key, ''), COALESCE(name_quality, 4), name_backup, " +
            "sort_order, title, item_id LIMIT ?")
        // One row above the cap of 300 shows whether the cap was reached.
        args.add(301)
        val rows = CoroutinesRoom.execute(
            dao.db,
            false,
            CancellationSignal(),
            RawChannelQueryCallable(dao, 11, SimpleSQLiteQuery(sql.toString(), args.toTypedArray())),
        )
        // Keyed by item id; later duplicates overwrite earlier ones.
        for (row in rows) {
            found[row.name] = row
        }
        // Only when the SQL pass stayed within the cap does the EPG-name pass add rows, and
        // putIfAbsent keeps the SQL rows for ids already found.
        if (rows.size <= 300) {
            for (row in filterItems(binding, words, found.keys)) {
                found.putIfAbsent(row.name, row)
            }
        }
        val aliasIndex = getEpgIndex()
        val aliases = aliasIndex.aliasesFor(binding.tag.providerId, binding.tag.instanceId)
        if (aliases.isNotEmpty()) {
            // Aliases map item ids to alias text; an id not found yet is added when every word is
            // a prefix of one of its alias tokens.
            val extra = aliases.filter { (key, value) ->
                if (found.containsKey(key)) return@filter false
                val tokens = Snapshot.tokenize(value, true)
                words.all { word -> tokens.any { it.startsWith(word) } }
            }
            for (chunk in extra.keys.toList().chunked(900)) {
                for (row in database.dao.channelsByIds(binding.timestamp, chunk)) {
                    // Rows that binding.isAllowed rejects are dropped, as in indexItems.
                    if (binding.isAllowed(row)) {
                        found.putIfAbsent(row.name, row)
                    }
                }
            }
        }
        // Passing the loaded alias index here, unlike searchChannels, lets parsing use this
        // source's aliases.
        val snapshot = buildSnapshot(listOf(binding), mapOf(binding to found), aliasIndex)

        val queryWords = Snapshot.tokenize(query, true)
        // A query with no tokens returns an empty page, although the queries above have already
        // run.
        if (queryWords.isEmpty()) return ChannelSearchPage.EMPTY
        val ranked = ArrayList<RankedChannel>()
        for (channel in snapshot.channels) {
            val parsed = channel.parsed
            // Query "sky spo" against name words [sky, sports, news] gives NameStarts; "spo sky"
            // matches the name tokens but not the order, so NameWords; a word found only among
            // title tokens gives Title; anything else is dropped.
            val kind = if (queryWords.all { word -> parsed.nameTokens.any { it.startsWith(word) } }) {
                val nameWords = parsed.nameWords
                val last = queryWords.size - 1
                // The size check guards the indexed reads; earlier query words must equal name
                // words, and only the last may be a prefix.
                val startsWithQuery = nameWords.size >= queryWords.size &&
                    (0 until last).all { nameWords[it] == queryWords[it] } &&
                    nameWords[last].startsWith(queryWords.last())
                if (startsWithQuery) MatchKind.NameStarts else MatchKind.NameWords
            } else if (parsed.titleTokens.isNotEmpty() &&
                queryWords.all { word ->
                    parsed.nameTokens.any { it.startsWith(word) } || parsed.titleTokens.any { it.startsWith(word) }
                }
            ) {
                MatchKind.Title
            } else {
                null
            }
            if (kind != null) {
                ranked.add(RankedChannel(channel, kind))
            }
        }
        // compareBy tries the selectors in the given order and falls through to the next one only
        // on a tie; CountrySelector receives the preferred country.
        ranked.sortWith(
            compareBy<RankedChannel>(
                RankedChannelSelector(8),
                RankedChannelSelector(9),
                CountrySelector(country, 5),
                RankedChannelSelector(10),
                RankedChannelSelector(11),
                RankedChannelSelector(12),
                RankedChannelSelector(13),
            ),
        )
        // Distinct channel keys are counted over every ranked entry, before the page is cut to
        // 300.
        val distinctChannels = ranked.mapTo(HashSet()) { it.channel.parsed.channelKey() }
        // The page carries the full ranked count, the distinct count and at most the first 300
        // entries.
        return ChannelSearchPage(ranked.size, distinctChannels.size, ranked.take(300))
    }

    /**
     * Channels of one source whose EPG channel matches [plan], either by normalized name or by
     * name signature.
     */
    suspend fun collectMatchingKeys(
        binding: SourceBinding,
        plan: MatchPlan,
    ): List<ChannelRow2> {
        // A set, so a fold shared by several feeds or channels is queried once.
        val folds = HashSet<String>()
        for (feed in fetchTags(binding)) {
            for (channel in fetchOnce(feed)) {
                val name = channel.displayName
                // The normalized name is tried first; the signature is checked only when the names
                // differ, and a channel is skipped when they differ and the plan has no signature.
                val sameName = plan.normalizedName != null &&
                    normalizedNameCache.getOrPut(name) { normalizeChannelName(name, true) } == plan.normalizedName
                if (!sameName) {
                    val signature = plan.signature ?: continue
                    val tokens = tokenKeyCache.getOrPut(name) { parseNameTokens(name, false) }
                    if (tokens.signatures.none { tokensMatch(signature, it) }) continue
                }
                // The folded EPG id is compared with the epg_fold column in queryByEpgFold.
                folds.add(foldEpgKey(channel.id))
            }
        }
        // An empty set returns an empty list without querying.
        return queryByEpgFold(binding, folds)
    }

    fun indexItems(
        sourcesById: Map<Long, SourceBinding>,
        indexedBySource: LinkedHashMap<SourceBinding, LinkedHashMap<String, ChannelRow2>>,
        items: List<ChannelRow2>,
    ) {
        items.forEach { item ->
            val source = sourcesById[item.sourceKey] ?: return@forEach
            if (!source.isAllowed(item)) return@forEach
            indexedBySource.getOrPut(source) { LinkedHashMap() }
                .putIfAbsent(item.name, item)
        }
    }

    /**
     * One lock covers both the feed and mapping caches, and loads run while it is held, so callers
     * for other instances wait; a load that throws caches nothing.
     */
    suspend fun fetchTags(binding: SourceBinding): List<EpgFeed> = fetchLock.withLock {
        listCache.getOrPut(binding.instance.instanceId) {
            database.epgConfig.feeds(binding.instance.instanceId)
        }
    }

    /**
     * The programme airing now for each of [items], keyed by item id. Lookups are cached per
     * source and item, including the ones that found nothing.
     */
    suspend fun resolveEpgEntries(
        binding: SourceBinding,
        items: List<ChannelRow2>,
    ): Map<String, EpgProgramme> {
        // Only items without a cache entry for this source are looked up; the rest are answered
        // from epgWindowCache.
        val pending = items.filter {
            !epgWindowCache.containsKey(binding.timestamp.toString() + "/" + it.name)
        }
        if (pending.isNotEmpty()) {
            val mapping = fetchEpgMap(binding)
            val epgIds = HashMap<String, String>(pending.size * 2)
            for (item in pending) {
                // A blank EPG channel id is passed as null, and a blank resolved id counts as
                // unresolved.
                val epgChannelId = item.epgChannelId?.takeUnless { it.isBlank() }
                val resolved = resolveEpgChannelId(item.name, epgChannelId, mapping)?.takeUnless { it.isBlank() }
                if (resolved != null) {
                    epgIds[item.name] = resolved
                }
            }
            // When no pending item resolves to an EPG id, the programme query is skipped.
            val programmes: Map<String, List<EpgProgramme>> = if (epgIds.isEmpty()) {
                emptyMap()
            } else {
                // The window runs from nowMillis to nowMillis + 1, and repeated EPG ids are
                // queried once.
                database.programmes.currentProgrammes(
                    binding.instance.instanceId,
                    epgIds.values.distinct(),
                    nowMillis,
                    nowMillis + 1L,
                )
            }
            for (item in pending) {
                val epgId = epgIds[item.name]
                // Programmes with a valid span that covers nowMillis qualify, and the earliest
                // start wins: at 10:40, spans 10:00–11:00 and 10:30–10:45 both qualify and the
                // 10:00 one is kept.
                val current = if (epgId != null) {
                    (programmes[epgId] ?: emptyList())
                        .filter { it.endMillis > it.startMillis && it.startMillis <= nowMillis && nowMillis < it.endMillis }
                        .minByOrNull { it.startMillis }
                } else {
                    null
                }
                // Items with no current programme get ContentRepository.NO_PROGRAMME, so later
                // calls skip them too.
                epgWindowCache[binding.timestamp.toString() + "/" + item.name] =
                    current ?: ContentRepository.NO_PROGRAMME
            }
        }
        val resolved = HashMap<String, EpgProgramme>(items.size * 2)
        items.forEach { item ->
            val key = binding.timestamp.toString() + "/" + item.name
            // The as? cast keeps only EpgProgramme values for the result.
            val entry = epgWindowCache[key] as? EpgProgramme
            if (entry != null) resolved[item.name] = entry
        }
        return resolved
    }

    /**
     * Loaded on the first call and returned from the cache afterwards, with no lock around the
     * load.
     */
    suspend fun getEpgIndex(): SourceStateValue =
        cachedEpgIndex ?: database.epg.loadIndex().also { cachedEpgIndex = it }

    /**
     * Loads the channels of one EPG feed once; concurrent callers share the same load. A load
     * cancelled in its own caller is dropped so that the next caller starts it again.
     */
    suspend fun fetchOnce(tag: EpgFeed): List<EpgChannel> {
        val key = tag.url + "" + tag.windowMinutes
        while (true) {
            // A fresh deferred is offered each time round; putIfAbsent gives back an existing
            // load, and when it gives null this caller owns the load.
            val created = CompletableDeferred<List<EpgChannel>>()
            val pending = inFlightLoads.putIfAbsent(key, created) ?: created
            if (pending === created) {
                try {
                    val epgSourceId = database.dao.epgSourceId(tag.url)
                    // A 90-minute window gives a cutoff of nowMillis − 5,400,000.
                    val cutoff = nowMillis - tag.windowMinutes * 60000L
                    // An unknown feed URL completes with an empty list, which stays cached like
                    // any other result.
                    val channels = if (epgSourceId != null) {
                        database.dao.epgChannelsSince(epgSourceId, cutoff)
                    } else {
                        emptyList()
                    }
                    created.complete(channels)
                } catch (e: CancellationException) {
                    inFlightLoads.remove(key, created)
                    created.cancel(e)
                    throw e
                } catch (e: Throwable) {
                    // Other failures reach the waiters through the deferred, and the entry stays
                    // in the map.
                    created.completeExceptionally(e)
                    throw e
                }
            }
            try {
                // The owner's own await returns at once, because its deferred is already complete.
                return pending.await()
            } catch (e: CancellationException) {
                // Another caller's load was cancelled: retry unless this caller is cancelled too.
                coroutineContext.ensureActive()
            }
        }
    }

    /**
     * Shares fetchLock with fetchTags; a mapping load that throws caches nothing.
     */
    suspend fun fetchEpgMap(binding: SourceBinding): Map<String, String> = fetchLock.withLock {
        mapCache.getOrPut(binding.instance.instanceId) {
            database.epgConfig.channelMapping(binding.instance.instanceId)
        }
    }

    suspend fun buildSourceEntries(): List<SourceBinding> {
        // Reads only the first emission of the instance list and keeps enabled instances.
        val enabled = database.sourceStore.observeInstances().first().filter { it.enabled }
        val accessible = database.sourceAccess.filterAccessible(enabled)
        // A null from queryOrNull excludes the instance here, unlike isSourceAvailable, where null
        // counts as available.
        val withChannels = accessible.filter { instance ->
            database.queryOrNull { database.hasLiveChannels(instance) } ?: false
        }
        // index counts positions among the instances kept, not among all instances.
        return withChannels.mapIndexed { index, instance ->
            val sourceKey = database.queryOrNull { database.sourceKeyOf(instance) }
            // Hidden categories are checked only when the source key is known.
            val hasHiddenCategories = sourceKey != null &&
                (database.queryOrNull { database.hasHiddenCategories(instance) } ?: false)
            val tag = SourceTag(instance.providerId, instance.instanceId)
            val label = sourceDisplayName(instance, enabled)
            // A failed key lookup gives -1L, and queries for this binding then bind -1 as
            // source_key.
            val key = sourceKey ?: -1L
            val hiddenCategories = if (hasHiddenCategories) {
                database.queryOrNull { database.hiddenCategoryIds(instance) } ?: emptySet()
            } else {
                emptySet()
            }
            SourceBinding(instance, tag, label, index, key, hasHiddenCategories, hiddenCategories)
        }
    }

    /**
     * Channels of one source whose epg_fold is in [folds], plus those mapped by the source's
     * channel mapping to an EPG id with one of these folds.
     */
    suspend fun queryByEpgFold(
        binding: SourceBinding,
        folds: Set<String>,
    ): List<ChannelRow2> {
        // Returns before any query and before loading the mapping.
        if (folds.isEmpty()) return emptyList()
        val found = LinkedHashMap<String, ChannelRow2>()
        // Each chunk binds at most 900 folds plus the source key.
        for (chunk in folds.toList().chunked(900)) {
            val dao = database.dao
            val sql = StringBuilder()
            sql.append(
                "SELECT source_key, item_id, title, poster_url, category_id, epg_channel_id, " +
                    "number, sort_order, guide_logo, search_name, name_key, name_events, epg_fold " +
                    "FROM channel WHERE source_key = ? AND epg_fold IN (",
            )
            val size = chunk.size
            appendPlaceholders(sql, size)
            val statement = RoomSQLiteQuery.acquire(sql.append(")").toString(), size + 1)
            statement.bindLong(1, binding.timestamp)
            var index = 2
            for (fold in chunk) {
                statement.bindString(index, fold)
                index++
            }
            val rows = CoroutinesRoom.execute(
                dao.db,
                false,
                CancellationSignal(),
                ChannelRowsCallable(dao, statement, 2),
            )
            // Rows are keyed by item id, so a later chunk's row replaces an earlier one for the
            // same id.
            for (row in rows) {
                found[row.name] = row
            }
        }
        val mapping = fetchEpgMap(binding)
        // Adds items whose mapped EPG id folds to one of the requested folds, unless they were
        // found by epg_fold already.
        val mapped = mapping.filter { (itemId, epgId) ->
            !found.containsKey(itemId) && folds.contains(foldEpgKey(epgId))
        }
        for (chunk in mapped.keys.toList().chunked(900)) {
            for (row in database.dao.channelsByIds(binding.timestamp, chunk)) {
                found[row.name] = row
            }
        }
        return found.values.toList()
    }

    suspend fun buildSnapshot(
        sources: List<SourceBinding>,
        itemsBySource: Map<SourceBinding, Map<String, ChannelRow2>>,
        overrides: SourceStateValue,
    ): Snapshot {
        // Sources keep their given order; a source with no entry in itemsBySource is left out.
        val parsedBySource = sources.mapNotNull { source ->
            itemsBySource[source]?.values?.let { values ->
                val rows = values.sortedWith(
                    compareBy<ChannelRow2>(ChannelRowSelector(24), ChannelRowSelector(25), ChannelRowSelector(26)),
                )
                // Current programmes come through resolveEpgEntries, so repeated snapshots reuse
                // the cached lookups.
                val programmes = resolveEpgEntries(source, rows)
                val tag = source.tag
                val keys = rows.map { row ->
                    val posterUrl = row.posterUrl
                    val item = MediaItem(
                        id = row.name,
                        title = row.title,
                        kind = MediaKind.LIVE,
                        posterUrl = posterUrl,
                        sourceTag = tag,
                        logoUrl = row.logoUrl?.takeIf { posterUrl.isNullOrBlank() },
                    )
                    CatalogKey(item, row.epgChannelId?.takeUnless { it.isBlank() }, row.number, row.categoryId)
                }
                val aliases = overrides.aliasesFor(tag.providerId, tag.instanceId)
                Pair(tag, Snapshot.parse(SourceChannels(source.tag, source.label, source.index, keys, programmes, aliases)))
            }
        }
        val channels = parsedBySource.flatMap { it.second }
        // Regions seen per identity key; channels without a region or with an empty key add
        // nothing.
        val regionsByKey = HashMap<String, MutableSet<String>>()
        for (channel in channels) {
            val identity = channel.identity
            val region = identity.region
            if (region == null || identity.key.length == 0) continue
            regionsByKey.getOrPut(channel.identity.key) { HashSet(2) }.add(region)
        }
        val resolved = channels.map { channel ->
            val identity = channel.identity
            // Without a region of its own, a channel falls back to the regions seen for its key.
            val region = identity.region ?: regionsByKey[identity.key]?.singleOrNull()
            ResolvedChannel(channel, region)
        }
        val tags = parsedBySource.map { it.first }
        return Snapshot(resolved, regionsByKey)
    }

    /**
     * Builds the snapshot with SourceStateValue.EMPTY as overrides, so no loaded alias index is
     * used.
     */
    suspend fun snapshotWithoutAliases(
        sources: List<SourceBinding>,
        itemsBySource: Map<SourceBinding, Map<String, ChannelRow2>>,
    ): Snapshot = buildSnapshot(sources, itemsBySource, SourceStateValue.EMPTY)

    /**
     * Channels found through EPG channel names that start with one of [overrides], kept when every
     * word is a prefix of a word of their search name or of their EPG channel names.
     * Ids in [keys] are left out.
     */
    suspend fun filterItems(
        binding: SourceBinding,
        overrides: List<String>,
        keys: Set<String>,
    ): List<ChannelRow2> {
        // Folded EPG id to the display names of the feed channels that pass the word check below.
        val namesByFold = HashMap<String, MutableSet<String>>()
        for (feed in fetchTags(binding)) {
            for (channel in fetchOnce(feed)) {
                val name = channel.displayName
                val tokens = wordCache.getOrPut(name) { Snapshot.tokenize(name, false) }
                // A channel passes here when any token starts with any word; the stricter
                // every-word check comes after the query.
                if (tokens.any { token -> overrides.any { token.startsWith(it) } }) {
                    namesByFold.getOrPut(foldEpgKey(channel.id)) { HashSet(2) }.add(channel.displayName)
                }
            }
        }
        if (namesByFold.isEmpty()) return emptyList()
        val mapping = fetchEpgMap(binding)
        return queryByEpgFold(binding, namesByFold.keys)
            .filter { item ->
                if (keys.contains(item.name) || !binding.isAllowed(item)) return@filter false
                // A null search name gives a single empty word, which starts with a word only if
                // that word is empty.
                val searchWords = (item.searchName ?: "").split(' ')
                val byFold: Set<String> = item.epgFold?.let { namesByFold[it] } ?: emptySet()
                // EPG names count both through the row's own fold and through the channel mapping
                // of its id.
                val byMapping: Set<String> = mapping[item.name]?.let { namesByFold[foldEpgKey(it)] } ?: emptySet()
                val epgWords = ArrayList<String>()
                for (name in byFold + byMapping) {
                    epgWords.addAll(wordCache.getOrPut(name) { Snapshot.tokenize(name, false) })
                }
                // Words [sky, news] keep a row when each starts a word of its search name or of
                // any of those EPG names.
                overrides.all { word ->
                    searchWords.any { it.startsWith(word) } || epgWords.any { it.startsWith(word) }
                }
            }
    }
}
