/*
 * Keeps a favorites list whose entries are stored through the remote repository, and adds the
 * suppression and identity-linking logic around it. Five flows feed one snapshot flow: favorites,
 * watchlist matches, suppression rows, library state and source settings. The favorites lists,
 * per-source lists and membership checks are all read from that snapshot. Adding a favorite
 * resolves identity keys and stores an entry for every linked identity, then marks remote
 * watchlist refs and reports the change. Removing one drops the local entry first and then reports
 * remotely. Remote steps after the local write swallow every error except cancellation, so a
 * failed remote call keeps the local change.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import unnamed.LocalItemKey as TitleIdentity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.cancellation.CancellationException

class WatchlistSuppressionRepository(
    private val remoteRepository: FavoriteRepositoryImpl,
    private val watchlistRepository: WatchlistMatchQuery,
    private val sourceRepository: SourceRepository,
    private val libraryRepository: LibraryRepository,
    private val playbackSettingsRepository: SourceConfig,
    private val metadataRepository: MetadataResolver,
    private val cacheHitRepository: FavoriteChangeReporter,
    private val cacheRepository: CacheRepository,
    private val sourceTokenRepository: SourceTokenRepository,
    private val providerTokenRepository: ProviderTokenRepository,
    private val suppressionRepository: IdentityLinkResolver,
    private val expansionUseCase: ExpandIdentityKeysUseCase,
    private val antiSpoilerUseCase: RemoteWatchlistEntriesUseCase,
    private val preferencesRepository: PreferencesRepository,
) : FavoriteRepository, FavoriteEditor {
    /**
     * Each call reads wall-clock milliseconds. addFavorite reads it once, so all its markAdded
     * calls and the reported change share one timestamp.
     */
    private val currentTime: () -> Long = { System.currentTimeMillis() }

    /**
     * List equality drives distinctUntilChanged, so a change that keeps the same identities in the
     * same order is not re-emitted.
     */
    override fun observeFavoriteIdentities() =
        remoteRepository.observeFavorites()
            .map { entries -> entries.map { TitleIdentity(it.source, it.id) } }
            .distinctUntilChanged()

    /**
     * The cache flows only force a re-evaluation, because their combined value is ignored. The
     * snapshot includes suppressed entries, and the filter below removes them.
     */
    override fun observeFavorites() =
        combine(
            snapshot(includeSuppressed = true),
            combine(
                cacheRepository.entries,
                cacheRepository.store.observe(),
                cacheRepository.progress,
                ::CacheState,
            ).distinctUntilChanged(),
        ) { snapshot, _ ->
            // Identities already emitted or suppressed are hidden.
            val hidden = HashSet<TitleIdentity>()
            // Identities are hidden in first-come order. For states A(x) then B(x), A passes and x
            // joins hidden. For a movie or series, B is then dropped by the hidden check in
            // isSuppressed. For any other type it is dropped because hidden.add returns false.
            // Suppressed states never reach add, so they do not hide later states.
            snapshot.states
                .filter { state ->
                    !isSuppressed(state, snapshot.suppressed, snapshot.keyIndex, hidden) &&
                        hidden.add(state.identity())
                }
                .map { state -> state.entry }
        }.distinctUntilChanged()

    override suspend fun clearFavorites() {
        remoteRepository.clearFavorites()
    }

    override suspend fun clearSource(source: SourceTag) {
        remoteRepository.clearSource(source)
    }

    /**
     * Only the source filter is applied here; there is no suppression check and no identity dedupe
     * as in observeFavorites.
     */
    override fun observeSourceFavorites(source: SourceTag) =
        combine(
            snapshot(includeSuppressed = false),
            combine(
                cacheRepository.entries,
                cacheRepository.store.observe(),
                cacheRepository.progress,
                ::CacheState,
            ).distinctUntilChanged(),
        ) { snapshot, _ ->
            snapshot.states
                .filter { state -> state.entry.source == source }
                .map { state -> state.entry }
        }.distinctUntilChanged()

    /**
     * Emits the snapshot's states unfiltered, suppressed ones included.
     */
    override fun observeFavoriteStates() =
        snapshot(includeSuppressed = true)
            .map { snapshot -> snapshot.states }
            .distinctUntilChanged()

    override suspend fun addFavorite(item: MediaItem) {
        // Only movies and series get a kind. Other types are still stored locally but return
        // before any remote step.
        val kind = when (item.type) {
            MediaType.MOVIE -> TitleKind.MOVIE
            MediaType.SERIES -> TitleKind.SERIES
            else -> null
        }
        val keys = identityKeysFor(item)
        // Asks the link resolver for every identity tied to this item's identity and keys.
        val linked = suppressionRepository.resolve(
            listOf(IdentityKeyRequest(TitleIdentity(item.source, item.id), keys)),
        )
        // If the snapshot cannot be read, the index is null and only the resolver's identities are
        // stored. Cancellation is rethrown so coroutine cancellation still propagates.
        val keyIndex = try {
            snapshot(includeSuppressed = true).first().keyIndex
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // Insertion order is kept: resolved identities first, then those the key index links to
        // them, with no duplicates.
        val expanded = LinkedHashSet(linked)
        if (keyIndex != null) {
            for (identity in linked) {
                expanded.addAll(keyIndex.linkedIdentities(identity))
            }
        }
        // Candidate matches come from the resolver's identities only, not from the index-expanded
        // set. A lookup failure yields no candidates.
        val candidates = if (kind == null) {
            emptyList()
        } else {
            try {
                matchesForIdentities(linked)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
        }
        // Favorites outside the expanded set, read before the entries below are written.
        val otherFavorites = remoteRepository.observeFavorites().first()
            .map { TitleIdentity(it.source, it.id) }
            .filter { it !in expanded }
            .toSet()
        // The same item is written under every expanded identity.
        for (identity in expanded) {
            remoteRepository.addEntry(identity.source, identity.id, item)
        }
        if (kind == null) return
        try {
            // A match id that another favorite also holds is skipped, so that favorite's remote
            // state is not touched.
            val allMatches = watchlistRepository.observeMatches().first()
            // Matches already held by another favorite are left alone.
            val pendingMatches = candidates.filter { candidate ->
                allMatches.none { other ->
                    other.id == candidate.id && TitleIdentity(other.source, other.itemId) in otherFavorites
                }
            }
            // These are identity keys that belong to other favorites. When there are none, the
            // token store is not read.
            val blockedKeys = if (otherFavorites.isEmpty()) {
                emptySet()
            } else {
                sourceTokenRepository.observeKeys().first()
                    .filterKeys { it in otherFavorites }
                    .values
                    .flatten()
                    .toSet()
            }
            // A remote entry must share a key with the item and none with another favorite. With
            // keys {a,b} and blocked keys {c}, an entry {b} is kept and an entry {b,c} is dropped.
            val remoteEntries = if (keys.isEmpty()) {
                emptyList()
            } else {
                antiSpoilerUseCase().filter { entry ->
                    entry.identityKeys.any { it in keys } && entry.identityKeys.none { it in blockedKeys }
                }
            }
            // Distinct applies to (ref, kind) pairs, so one ref with two kinds is marked twice.
            val refs = (
                pendingMatches.map { RemoteTitleRef(it.accountId, it.remoteId) to it.kind } +
                    remoteEntries.map { RemoteTitleRef(it.accountId, it.remoteId) to it.kind }
                ).distinct()
            // With nothing to mark, no change is reported either.
            if (refs.isEmpty()) return
            val now = currentTime()
            for ((ref, refKind) in refs) {
                sourceRepository.markAdded(ref, refKind, now)
            }
            // The catalog id comes from the first pending match if there is one, else from the
            // first remote entry.
            val catalogId = pendingMatches.firstOrNull()?.catalogId ?: remoteEntries.firstOrNull()?.catalogId
            cacheHitRepository.reportAdded(buildChange(item, kind, catalogId, now))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Remote sync is best effort.
        }
    }

    override suspend fun removeFavorite(item: MediaItem) {
        // The local entry is removed before the type check, so every media type is removed
        // locally.
        remoteRepository.removeFavorite(item)
        val kind = when (item.type) {
            MediaType.MOVIE -> TitleKind.MOVIE
            MediaType.SERIES -> TitleKind.SERIES
            else -> null
        }
        if (kind == null) return
        try {
            // Only matches for this exact identity are unmarked; linked identities are not looked
            // up here.
            val matches = matchesForItem(item)
            for (ref in matches.map { RemoteTitleRef(it.accountId, it.remoteId) }.distinct()) {
                sourceRepository.markRemoved(ref)
            }
            val catalogId = matches.firstOrNull()?.catalogId
            cacheHitRepository.reportRemoved(buildChange(item, kind, catalogId, currentTime()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Remote sync is best effort.
        }
    }

    override suspend fun syncFavorites() = remoteRepository.syncFavorites()

    /**
     * True only when a state has exactly this source and id.
     */
    override fun observeIsFavorite(item: MediaItem) =
        snapshot(includeSuppressed = false)
            .map { snapshot -> snapshot.states.any { it.identity() == TitleIdentity(item.source, item.id) } }
            .distinctUntilChanged()

    private fun isSuppressed(
        state: FavoriteEntryState,
        suppressed: SuppressedItems,
        keyIndex: IdentityKeyIndex,
        hidden: HashSet<TitleIdentity>,
    ): Boolean {
        val type = state.entry.type
        // Other media types are never suppressed or deduped by this check.
        if (type != MediaType.MOVIE && type != MediaType.SERIES) return false
        // An identity already emitted counts as suppressed, which hides duplicates.
        if (state.identity() in hidden) return true
        val indexedKeys: Set<String> = keyIndex.keysByIdentity[state.identity()] ?: emptySet()
        val match = state.match
        // Keys are also derived from the watchlist match's own ids, with its kind mapped back to a
        // media type.
        val matchKeys: Set<String> = if (match != null) {
            val matchType = when (match.kind) {
                TitleKind.MOVIE -> MediaType.MOVIE
                TitleKind.SERIES -> MediaType.SERIES
            }
            buildIdentityKeys(matchType, match.imdbId, match.tmdbId, match.catalogId)
        } else {
            emptySet()
        }
        val keys = indexedKeys + matchKeys
        // A state is suppressed when its identity is listed, or when any indexed or match key is
        // listed.
        if (state.identity() in suppressed.identities) return true
        return keys.any { it in suppressed.keys }
    }

    private suspend fun identityKeysFor(item: MediaItem): Set<String> {
        // Unsupported types get no keys, so addFavorite resolves links from the identity alone.
        if (!IdentityKeyRules.isSupported(item.type)) return emptySet()
        // A failed expansion falls back to the item's own imdb and tmdb keys.
        val expandedKeys: Set<String> = try {
            expansionUseCase(item, item.type)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptySet()
        }
        val ownKeys: Set<String> = if (IdentityKeyRules.isSupported(item.type)) {
            buildIdentityKeys(item.type, item.imdbId, item.tmdbId, null)
        } else {
            emptySet()
        }
        // The merged keys are passed through scopeToItem with the item's type and id before they
        // are returned.
        return IdentityKeyRules.scopeToItem(item.type, item.id, ownKeys + expandedKeys)
    }

    private suspend fun buildChange(
        item: MediaItem,
        kind: TitleKind,
        catalogId: Long?,
        timestamp: Long,
    ): FavoriteChange {
        // External ids are only looked up when the item carries neither of them.
        val resolved = if (item.imdbId.isNullOrBlank() && item.tmdbId.isNullOrBlank()) {
            runCatching { metadataRepository.resolveExternalIds(item) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
        } else {
            null
        }
        // The key has the form kind/key/id built from the item's source. For example, source kind
        // K, source key S and id 7 give K/S/7.
        val key = item.source.kind + "/" + item.source.key + "/" + item.id
        // A blank id on the item is treated as missing and replaced by the resolved one, if any.
        val imdbId = item.imdbId?.takeUnless { it.isBlank() } ?: resolved?.imdbId
        val tmdbId = item.tmdbId?.takeUnless { it.isBlank() } ?: resolved?.tmdbId
        return FavoriteChange(kind, key, catalogId, imdbId, tmdbId, item.title, item.year, timestamp)
    }

    /**
     * Takes one current value of the matches and keeps those with this item's exact identity.
     */
    private suspend fun matchesForItem(item: MediaItem): List<WatchlistMatch> =
        watchlistRepository.observeMatches().first()
            .filter { TitleIdentity(it.source, it.itemId) == TitleIdentity(item.source, item.id) }

    /**
     * Same one-shot read, filtered by membership in the given identity set.
     */
    private suspend fun matchesForIdentities(identities: Set<TitleIdentity>): List<WatchlistMatch> =
        watchlistRepository.observeMatches().first()
            .filter { TitleIdentity(it.source, it.itemId) in identities }

    private fun snapshot(includeSuppressed: Boolean): Flow<FavoritesSnapshot> {
        val favorites = remoteRepository.observeFavorites()
        val matches = watchlistRepository.observeMatches()
        // Rows of watchlist_suppression, ordered by account_key and identity_key.
        val suppressions = sourceRepository.dao.observeAll().map(::SuppressedItems)
        val library = combine(
            libraryRepository.observeEntries(),
            libraryRepository.observeProgress(),
            ::LibraryState,
        )
        val sourcePriority = playbackSettingsRepository.settings
            .observeString("playback.sourcePriority", "SELECTED,PERSONAL_LIBRARY,ADD_ON,PROVIDER")
            .map(::SourcePriority)
            .distinctUntilChanged()
        val playbackSources = combine(
            sourcePriority,
            playbackSettingsRepository.selection.observe(),
            ::PlaybackSources,
        ).distinctUntilChanged()
        val sources = combine(
            playbackSources,
            sourceTokenRepository.observeKeys(),
            providerTokenRepository.store.observe().distinctUntilChanged().map(::ProviderAccounts),
            preferencesRepository.preferences.observe().map(::SuppressionSettings).distinctUntilChanged(),
            ::SourceState,
        )
        // Combine emits only after all five inputs have emitted, then again whenever any of them
        // changes. A source that never emits keeps every derived flow silent, and first() in
        // addFavorite would wait on it.
        return combine(favorites, matches, suppressions, library, sources) { favoriteList, matchList, suppressed, libraryState, sourceState ->
            FavoritesSnapshot(includeSuppressed, favoriteList, matchList, suppressed, libraryState, sourceState)
        }
    }

    private companion object
}
