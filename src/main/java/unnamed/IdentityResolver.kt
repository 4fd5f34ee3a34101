/*
 * Resolves a media item to external ids (IMDb, TMDB, Trakt) and keeps the result in a per-item
 * table behind `dao`. Lookups go in a fixed order: an IMDb id already on the item, then a cached
 * confirmed row, then a reused recent negative outcome, then a title search across add-on
 * catalogs, then Trakt. `findIdentity` and `matchMovie` read only the item's own id and the cache.
 * `resolveTitle` and `resolveMovie` run the full search under a per-item lock and save what they
 * learn. `resolveWatchlistEntry` writes confirmed rows straight from Trakt watchlist entries, and
 * those rows later answer the cache lookups.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import java.util.Optional
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The `inFlight` locks belong to this instance, so concurrent resolutions of one item run one at a
 * time only when every caller shares the same resolver.
 */
class IdentityResolver(
    private val dao: IdentityDao,
    private val sources: SavedSourceRepository,
    traktSearch: Optional<TitleSearcher>,
) {

    // Absent when no Trakt search is bound; Trakt is then never queried.
    private val traktSearch: TitleSearcher? = traktSearch.orElse(null)

    // One lock per item key, so concurrent resolutions of the same item run one at a time.
    private val inFlight = ConcurrentHashMap<String, Mutex>()

    /**
     * Returns null when the request maps to no ref, when no row is cached, or when the cached row
     * fails `toMatchResult`. It never searches and never writes.
     */
    suspend fun findIdentity(query: LookupRequest): ExternalIds? {
        val ref = query.toRef() ?: return null
        val resolved = resolveFromCache(ref)
        return resolved?.value
    }

    /** Cache-only lookup: never runs a search. */
    suspend fun matchMovie(item: MediaItem): TitleIdentity? {
        if (item.kind != MediaKind.MOVIE) return null
        val resolved = resolveFromCache(item.toRef()) ?: return null
        return TitleIdentity(
            resolved.value.imdbId, resolved.value.tmdbId, resolved.provenance,
            resolved.label, resolved.value.traktId, resolved.value.traktSlug,
        )
    }

    suspend fun resolveTitle(query: LookupRequest): TitleIdentityService.Outcome {
        // A request that maps to no ref is reported as NO_TITLE without reading the cache or
        // searching.
        val ref = query.toRef() ?: return TitleIdentityService.Outcome.Unresolved(TitleIdentityService.UnresolvedReason.NO_TITLE)
        return when (val r = resolveLocked(ref)) {
            is Resolution.Resolved -> TitleIdentityService.Outcome.Resolved(r.record.value)
            is Resolution.Unresolved -> TitleIdentityService.Outcome.Unresolved(r.reason)
            Resolution.NothingFound -> TitleIdentityService.Outcome.NothingFound
        }
    }

    suspend fun resolveMovie(item: MediaItem): TitleIdentity? {
        if (item.kind != MediaKind.MOVIE) return null
        // Only a Resolved result yields an identity. Unresolved and NothingFound both come back as
        // null here.
        return (resolveLocked(item.toRef()) as? Resolution.Resolved)?.record?.toTitleIdentity()
    }

    /**
     * This is public, so calling it directly skips both the provider-id shortcut and the per-item
     * lock that `resolveLocked` adds.
     */
    suspend fun resolveQuery(ref: MediaItemRef): Resolution {
        val cached = dao.lookup(ref.providerId, ref.instanceId, ref.itemId)
        // A confirmed row answers only while it matches the requested title key and year. A row
        // left by another title falls through and is searched again.
        cached?.toMatchResult(ref.titleKey, ref.year, ref.tmdbId)?.let { hit ->
            return Resolution.Resolved(hit)
        }

        // `now` is read once and serves both the reuse age test and the `learnedAt` of every row
        // saved below. A row learned three days ago is 259_200_000 ms old and is reused. One
        // learned eight days ago is 691_200_000 ms old, so the item is searched again.
        val now = System.currentTimeMillis()
        // An unconfirmed outcome for the same title and year is reused for seven days.
        if (cached != null && cached.outcome != "CONFIRMED" &&
            cached.confirmedTitleKey == ref.titleKey && cached.confirmedYear == ref.year &&
            now - cached.learnedAt < 604_800_000L
        ) {
            // A stored AMBIGUOUS stays ambiguous. Every other non-confirmed outcome reads as
            // UNRESOLVED.
            return Resolution.Unresolved(
                if (cached.outcome == "AMBIGUOUS") TitleIdentityService.UnresolvedReason.AMBIGUOUS
                else TitleIdentityService.UnresolvedReason.UNRESOLVED,
            )
        }

        val year = ref.year
        val title = ref.normalizedTitle
        var search: SourceSearchResult? = null
        var matched: CandidateMatch = NoMatch
        // Catalog search runs only for movies with a year and a non-blank title. For anything else
        // `search` stays null, so `searched` below is false.
        if (ref.kind == MediaKind.MOVIE && year != null && !title.isNullOrBlank()) {
            search = searchSources(title)
            matched = matchCandidates(search.candidates, title, year, ref.tmdbId)
            when (val m = matched) {
                is ConfirmedId -> {
                    // The label is the "providerId/instanceId" of the first instance that returned
                    // this IMDb id.
                    val providerRep = search.providerByImdbId[m.imdbId]
                    val record = ProvenanceRecord(
                        ExternalIds(m.imdbId, m.tmdbId ?: ref.tmdbId.usable()),
                        TitleMatchProvenance.SEARCH_TITLE_YEAR,
                        providerRep,
                    )
                    saveResult(ref, "CONFIRMED",
                        TitleMatchProvenance.SEARCH_TITLE_YEAR, now, record)
                    return Resolution.Resolved(record)
                }
                else -> Unit
            }
        }

        // Trakt is asked only when the catalog search confirmed nothing.
        val trakt = traktSearch?.let { lookupTrakt(it, ref) }
        val traktRecord = trakt?.record
        if (traktRecord is TraktLookup.Identity) {
            val record = ProvenanceRecord(
                ExternalIds(
                    traktRecord.imdbId, traktRecord.tmdbId ?: ref.tmdbId.usable(),
                    traktRecord.traktId, traktRecord.slug,
                    traktRecord.releaseYear,
                ),
                TitleMatchProvenance.SEARCH_TRAKT,
                "trakt",
            )
            saveResult(ref, "CONFIRMED",
                TitleMatchProvenance.SEARCH_TRAKT, now, record)
            return Resolution.Resolved(record)
        }

        // `searched` means at least one instance was tried. `searchOk` means at least one search
        // call returned without throwing.
        val searched = (search?.attempted ?: 0) > 0
        val searchOk = (search?.succeeded ?: 0) > 0
        // `complete` is false when no searcher is bound or the exact Trakt search reported
        // Unavailable.
        val traktAttempted = trakt?.complete ?: false
        val traktNil = traktRecord == null

        // A yearless movie that Trakt could not settle is saved as UNRESOLVED, so the seven-day
        // reuse above covers it on later calls.
        if (ref.kind == MediaKind.MOVIE && year == null && !traktAttempted) {
            saveResult(ref, "UNRESOLVED",
                TitleMatchProvenance.SEARCH_TITLE_YEAR, now, null)
            return Resolution.Unresolved(TitleIdentityService.UnresolvedReason.UNRESOLVED)
        }

        // Failed searches are not saved, so the next call tries again. If two instances were
        // searched and both threw, attempted is 2 and succeeded is 0, which gives NothingFound.
        // The same happens when Trakt completed but its search failed and left no record.
        if ((searched && !searchOk) || (traktAttempted && traktNil)) return Resolution.NothingFound
        if (!searched && !traktAttempted) return Resolution.NothingFound

        // AMBIGUOUS comes from either several IMDb ids among the catalog candidates or a Trakt
        // ambiguous classification. Anything else, including Trakt NotFound, becomes UNRESOLVED.
        val outcome = when {
            matched is AmbiguousMatch -> "AMBIGUOUS"
            traktRecord is TraktLookup.Ambiguous -> "AMBIGUOUS"
            else -> "UNRESOLVED"
        }
        // The provenance is SEARCH_TRAKT whenever Trakt returned any classification.
        val provenance = if (!traktNil) TitleMatchProvenance.SEARCH_TRAKT else TitleMatchProvenance.SEARCH_TITLE_YEAR
        saveResult(ref, outcome, provenance, now, null)

        val reason = if (outcome == "AMBIGUOUS")
            TitleIdentityService.UnresolvedReason.AMBIGUOUS else TitleIdentityService.UnresolvedReason.UNRESOLVED
        return Resolution.Unresolved(reason)
    }

    suspend fun resolveWatchlistEntry(entry: TraktWatchlistEntry): WatchlistOutcome {
        val existing = dao.lookup(entry.providerId, entry.instanceId, entry.itemId)
        val now = System.currentTimeMillis()
        val imdbId = entry.imdbId.usable()
        val tmdbId = entry.tmdbId.usable()

        // A conflict needs differing non-blank values on both sides. A blank on either side is not
        // a conflict, and nothing is written on a conflict.
        if (existing != null && existing.outcome == "CONFIRMED") {
            val existingImdb = existing.imdbId.usable()
            if (existingImdb != null && imdbId != null && existingImdb != imdbId) return WatchlistOutcome.CONFLICT
            val existingTrakt = existing.traktId
            if (existingTrakt != null && entry.traktId != null && existingTrakt != entry.traktId) {
                return WatchlistOutcome.CONFLICT
            }
            // Ids already stored win. The entry's ids fill only blanks, and `withRequestTrakt`
            // then fills any missing Trakt fields.
            val merged = TitleIdentityEntity.copy(
                existing, existingImdb ?: imdbId,
                existing.tmdbId.usable() ?: tmdbId, null, null, null, 128 or 256 or 512,
            ).withRequestTrakt(entry)
            dao.upsert(merged)
            return WatchlistOutcome.AUGMENTED
        }

        // With no row, or only a non-confirmed row, a fresh CONFIRMED row replaces it. The entry's
        // title and year go into the columns `saveResult` fills with the ref's title key and year,
        // and `toMatchResult` later compares those columns. If "TRAKT_WATCHLIST_MATCH" is not a
        // TitleMatchProvenance constant, `toMatchResult` reads it as SEARCH_TITLE_YEAR.
        val entity = TitleIdentityEntity(
            entry.providerId, entry.instanceId, entry.itemId,
            entry.kind.name, "CONFIRMED",
            imdbId, tmdbId,
            null, null, null,
            "TRAKT_WATCHLIST_MATCH",
            "trakt",
            entry.title, entry.year, now,
        ).withRequestTrakt(entry)
        dao.upsert(entity)
        return WatchlistOutcome.LEARNED
    }

    suspend fun deleteExpired() {
        dao.deleteExpired()
    }

    /** Persists the resolution outcome for one item, with the resolved ids when there are any. */
    suspend fun saveResult(
        ref: MediaItemRef,
        outcome: String,
        provenance: TitleMatchProvenance,
        learnedAt: Long,
        record: ProvenanceRecord?,
    ) {
        // The upsert overwrites any earlier row for the item. With no record every id column is
        // null, and `toMatchResult` never treats such a row as a hit.
        dao.upsert(
            TitleIdentityEntity(
                ref.providerId, ref.instanceId, ref.itemId,
                ref.kind.name, outcome,
                record?.value?.imdbId, record?.value?.tmdbId,
                record?.value?.traktId, record?.value?.traktSlug,
                record?.value?.traktYear,
                provenance.name, record?.label,
                ref.titleKey, ref.year, learnedAt,
            ),
        )
    }

    private suspend fun resolveFromCache(ref: MediaItemRef): ProvenanceRecord? {
        // An IMDb id on the ref answers before the cache is read, and it is never stored.
        val mTLS = ref.matchByProviderId()
        if (mTLS != null) return mTLS
        val row = dao.lookup(ref.providerId, ref.instanceId, ref.itemId) ?: return null
        return row.toMatchResult(ref.titleKey, ref.year, ref.tmdbId)
    }

    /** Provider ids answer directly; otherwise the item is resolved under its own lock. */
    private suspend fun resolveLocked(ref: MediaItemRef): Resolution {
        ref.matchByProviderId()?.let { return Resolution.Resolved(it) }
        val key = ref.key
        // `getOrPut` on a ConcurrentMap settles through putIfAbsent, so racing callers for one key
        // share a single Mutex. The second caller waits, then usually finds the first caller's
        // saved row when `resolveQuery` checks the cache.
        val mutex = inFlight.getOrPut(key) { Mutex() }
        return mutex.withLock { resolveQuery(ref) }
    }

    /** Searches every vod-enabled add-on instance by title and notes which instance first returned each IMDb id. */
    suspend fun searchSources(title: String): SourceSearchResult {
        // Only ADD_ON providers can search. If two share a `providerId`, `associateBy` keeps the
        // last one.
        val clients = sources.providers
            .filter { it.kind == InstanceKind.ADD_ON }
            .associateBy { it.providerId }
        if (clients.isEmpty()) return SourceSearchResult(emptyList(), emptyMap(), 0, 0)
        val instances = sources.getAllCatalogs().filter { it.vodEnabled && clients.containsKey(it.providerId) }
        if (instances.isEmpty()) return SourceSearchResult(emptyList(), emptyMap(), 0, 0)
        val all = ArrayList<MediaItem>()
        val provenance = LinkedHashMap<String, String>()
        var resolved = 0
        var succeeded = 0
        for (inst in instances) {
            val client = clients.getValue(inst.providerId)
            // `resolved` counts every attempt and is reported as `attempted`. `succeeded` rises
            // only when `search` returns.
            resolved++
            val result = try {
                client.search(inst.instanceId, title, 20).also { succeeded++ }
            } catch (c: CancellationException) {
                // Cancellation is rethrown so the coroutine stops. Any other error turns into an
                // empty result for that instance, and the loop goes on.
                throw c
            } catch (e: Throwable) {
                emptyList()
            }
            all.addAll(result)
            val rep = "${inst.providerId}/${inst.instanceId}"
            // `putIfAbsent` keeps the first instance, in catalog order, for each IMDb id, and
            // blank ids are skipped. If instances A and B both return id X, X maps to A.
            for (item in result) item.imdbId?.takeIf { it.isNotBlank() }?.let { provenance.putIfAbsent(it, rep) }
        }
        return SourceSearchResult(all, provenance, resolved, succeeded)
    }

    /** Exact Trakt search first; a broad search follows only when the exact results hold no match. */
    private suspend fun lookupTrakt(search: TitleSearcher, ref: MediaItemRef): TraktLookupResult {
        var query = ref.canonicalTitle
        val year = ref.year
        // A trailing year within one of the requested year is dropped from the query.
        if (year != null) {
            // The year is taken from the digits of the match. For a requested 2021, a suffix of
            // 2020 differs by 1 and is cut off the query, while 2019 differs by 2 and is kept. A
            // cut that would leave nothing keeps the whole title.
            val match = TraktMatcher.trailingYear.find(query, 0)
            if (match != null) {
                val found = match.value.filter { it.isDigit() }.toIntOrNull()
                if (found != null && abs(found - year) <= 1) {
                    val stripped = query.substring(0, match.range.first).trim()
                    if (stripped.isNotEmpty()) query = stripped
                }
            }
        }
        val exact = try {
            search.search(ref.kind, query, TraktSearchMode.EXACT)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            TraktSearchResult.Failed
        }
        // The Int counts the Trakt searches made, and the Boolean becomes `complete`. An
        // Unavailable exact search counts as Trakt not tried at all.
        if (exact is TraktSearchResult.Unavailable) return TraktLookupResult(null, 0, false)
        if (exact !is TraktSearchResult.Found) return TraktLookupResult(null, 1, true)
        // The results are classified against the full canonical title, not the shortened query.
        val first = TraktMatcher.classify(exact.results, ref.kind, ref.canonicalTitle, ref.year)
        // An identity or an ambiguous result ends the lookup. The broad search runs only after
        // NotFound.
        if (first !is TraktLookup.NotFound) return TraktLookupResult(first, 1, true)
        val broad = try {
            search.search(ref.kind, query, TraktSearchMode.BROAD)
        } catch (c: CancellationException) {
            throw c
        } catch (e: Throwable) {
            TraktSearchResult.Failed
        }
        // Here the record is null, not the earlier NotFound, and the search count stays 1.
        if (broad is TraktSearchResult.Unavailable) return TraktLookupResult(null, 1, true)
        if (broad !is TraktSearchResult.Found) return TraktLookupResult(null, 2, true)
        return TraktLookupResult(TraktMatcher.classify(broad.results, ref.kind, ref.canonicalTitle, ref.year), 2, true)
    }

    private fun matchCandidates(
        candidates: List<MediaItem>, titleKey: String, year: Int, tmdbId: String?,
    ): CandidateMatch {
        // A candidate counts only when it is a movie with a non-blank IMDb id, a year within one
        // of the request and a normalized title equal to `titleKey`. For a request of 2020,
        // candidates (2019, id A), (2021, id A) and (2022, id B) leave only A, so A is confirmed.
        // Two distinct ids would give AmbiguousMatch(2).
        if (titleKey.isBlank()) return NoMatch
        val confident = candidates.filter { item ->
            item.kind == MediaKind.MOVIE &&
                !item.imdbId.isNullOrBlank() &&
                item.year?.let { abs(it - year) <= 1 } == true &&
                TitleNormalizer.normalizeTitle(item.title) == titleKey
        }
        if (confident.isEmpty()) return NoMatch
        // A matching tmdb id among the year-matched candidates settles a tie.
        if (!tmdbId.isNullOrBlank()) {
            // This settles only when exactly one candidate has that TMDB id. Two with the same
            // TMDB id fall through to the grouping below.
            confident.filter { it.tmdbId == tmdbId }.singleOrNull()?.let {
                return ConfirmedId(it.imdbId!!, it.tmdbId)
            }
        }
        val byIdImdb = confident.groupBy { it.imdbId!! }
        return if (byIdImdb.size == 1) {
            val imdbId = byIdImdb.keys.first()
            // The TMDB id comes from the first candidate in the group that has one.
            ConfirmedId(imdbId, byIdImdb.values.first().firstNotNullOfOrNull { it.tmdbId })
        } else {
            AmbiguousMatch(byIdImdb.size)
        }
    }

    private fun MediaItem.toRef() = MediaRefMapper.fromMediaItem(this)

    private fun LookupRequest.toRef() = MediaRefMapper.fromRef(this)

    private fun ProvenanceRecord.toTitleIdentity() = TitleIdentity(
        value.imdbId, value.tmdbId, provenance, label,
        value.traktId, value.traktSlug,
    )

    companion object {
        /** A cached confirmed row answers only while it still matches the requested title and year. */
        private fun TitleIdentityEntity.toMatchResult(
            titleKey: String,
            year: Int?,
            fallbackTmdbId: String?,
        ): ProvenanceRecord? {
            // Only a CONFIRMED row that holds an IMDb or Trakt id and still matches the title key
            // and year produces a record.
            if (outcome != "CONFIRMED") return null
            val confirmedImdb = imdbId.usable()
            if (confirmedImdb == null && traktId == null) return null
            if (!matchesTitleKey(titleKey, year)) return null
            // A TMDB id stored in the row wins over the caller's.
            val tmdb = tmdbId.usable() ?: fallbackTmdbId.usable()
            val ids = ExternalIds(confirmedImdb, tmdb, traktId,
                traktSlug, traktYear)
            // A stored provenance name that is not a constant falls back to SEARCH_TITLE_YEAR, so
            // no exception is thrown.
            val prov = runCatching { TitleMatchProvenance.valueOf(provenance) }
                .getOrDefault(TitleMatchProvenance.SEARCH_TITLE_YEAR)
            return ProvenanceRecord(ids, prov, confirmedBy)
        }

        private fun MediaItemRef.matchByProviderId(): ProvenanceRecord? {
            // A blank or absent IMDb id gives null. The record carries no label.
            val imdbId = imdbId.usable() ?: return null
            return ProvenanceRecord(
                ExternalIds(imdbId, tmdbId.usable()),
                TitleMatchProvenance.PROVIDER_ID,
                null,
            )
        }

        /** Fills a missing Trakt id, slug and year from the watchlist entry. */
        fun TitleIdentityEntity.withRequestTrakt(request: TraktWatchlistEntry): TitleIdentityEntity {
            // Trakt fields already present are kept, and a blank slug counts as missing.
            return TitleIdentityEntity.copy(
                this, null, null, traktId ?: request.traktId,
                traktSlug.usable() ?: request.traktSlug.usable(),
                traktYear ?: request.traktYear, 32 or 64,
            )
        }
    }
}

/**
 * Blank strings become null, so "" and "  " count as absent wherever ids are compared or chosen.
 */
private fun String?.usable(): String? = this?.takeIf { it.isNotBlank() }
