package unnamed

import androidx.room.CoroutinesRoom
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/*
 * The vocabulary of WatchlistSuppressionRepository (binding 213): the names it gives its
 * collaborators (binding 213's arguments, in BindingFactory's order), the snapshot of favourites it
 * reads them into, and the members it calls on them. Written from that class's own body; where the
 * body does not show a rule, the plainest reading is taken and said so here.
 */

/** The kind of a watchlist title (MOVIE or SERIES), as the suppression rows store it by name. */
typealias TitleKind = MediaType2

/** A remote watchlist entry as a suppression row names it: account key and identity key. */
typealias RemoteTitleRef = NameEntry

/** A remote watchlist entry matched to a local movie or series (WatchlistMatchQuery's rows). */
typealias WatchlistMatch = RemoteWatchlistMatch

/** Binding 213's fourth argument: the watchlist policy (which connectors' watchlists are shown). */
typealias LibraryRepository = WatchPolicy

/** Binding 213's seventh argument: the router's sink, which takes favourite changes to the routed service. */
typealias FavoriteChangeReporter = RouterSink

/** Binding 213's ninth argument: the favourites' identity keys (ResumePositionRepository). */
typealias SourceTokenRepository = ResumePositionRepository

/** Binding 213's eleventh argument: the title grouping over the favourites (BookmarkSyncer). */
typealias IdentityLinkResolver = BookmarkSyncer

/** A favourite's change as it goes to the routed watchlist: the Trakt worker's [WatchlistItem]. */
typealias FavoriteChange = WatchlistItem

/**
 * The change under the order the suppression repository builds it in: [kind], the catalogue
 * [key] ("provider/instance/item"), the Trakt id ([catalogId]), the external ids, [title], [year]
 * and when it was made.
 */
fun FavoriteChange(
    kind: TitleKind,
    key: String,
    catalogId: Long?,
    imdbId: String?,
    tmdbId: String?,
    title: String?,
    year: Int?,
    timestamp: Long,
): WatchlistItem = WatchlistItem(key, kind, imdbId, tmdbId, catalogId, title, year, timestamp)

/**
 * What the favourites' screens and the details screen read and change beyond [FavoriteRepository]:
 * the favourites' identities, their states with the watchlist match, one source's favourites and
 * a sync. The [FavoriteRepository] members it does not name hand on to these.
 */
interface FavoriteEditor : FavoritesRepository {
    fun observeFavoriteIdentities(): Flow<List<LocalItemKey>>

    fun observeSourceFavorites(source: SourceTag): Flow<List<FavoriteItem>>

    fun observeFavoriteStates(): Flow<List<FavoriteEntryState>>

    suspend fun syncFavorites()

    override fun observeAllFavorites(): Flow<List<FavoriteItem>> = observeFavorites()

    override fun observeFavoritesBySource(tag: SourceTag): Flow<List<FavoriteItem>> = observeSourceFavorites(tag)

    override suspend fun countFavorites(): Int = observeFavorites().first().size

    /** Implementations override [clearSource]; this hands on to it. */
    override suspend fun removeFromSource(tag: SourceTag) = clearSource(tag)

    /** Implementations override [clearFavorites]; this hands on to it. */
    override suspend fun deleteAll() = clearFavorites()
}

/** A local item's key under the suppression repository's names. */
val LocalItemKey.source: SourceTag get() = tag

/** [LocalItemKey.itemId]. */
val LocalItemKey.id: String get() = itemId

/** The favourite's source. */
val FavoriteItem.source: SourceTag get() = tag

/** The favourite's item id. */
val FavoriteItem.id: String get() = itemId

/** The favourite's media kind. */
val FavoriteItem.type: MediaKind get() = kind

/** The matched local item's source. */
val RemoteWatchlistMatch.source: SourceTag get() = tag

/** The remote entry's key. */
val RemoteWatchlistMatch.id: String get() = entryKey

/** The remote entry's account key (a suppression row's account_key). */
val RemoteWatchlistMatch.accountId: String get() = accountKey

/** The remote entry's identity key (a suppression row's identity_key). */
val RemoteWatchlistMatch.remoteId: String get() = identityKey

/** The remote entry's Trakt id. */
val RemoteWatchlistMatch.catalogId: Long? get() = traktId

/**
 * The remote entry's account as far as the loaded item tells it: the first-commit loader
 * (RemoteWatchlistLoader) drops the row's account_key, so this is the connector key that leads
 * the entry key ("connector:KIND:identity").
 */
val RemoteWatchlistItem.accountId: String get() = entryKey.substringBefore(':')

/** The remote entry's identity key: what follows the connector and kind in the entry key. */
val RemoteWatchlistItem.remoteId: String get() = entryKey.substringAfter(':').substringAfter(':')

/** The remote entry's Trakt id. */
val RemoteWatchlistItem.catalogId: Long? get() = traktId

/**
 * Stores the suppression of [ref] (SourceRepository.updateSourceState): the remote entry that the
 * favourite being added stands for. [kind] is read by name.
 */
suspend fun SourceRepository.markAdded(ref: RemoteTitleRef, kind: Enum<*>, at: Long) {
    val titleKind = TitleKind.valueOf(kind.name)
    updateSourceState(ref, titleKind, at)
}

/** Lifts the suppression of [ref] (SourceRepository.updateSource). */
suspend fun SourceRepository.markRemoved(ref: RemoteTitleRef) {
    updateSource(ref)
}

/** The remote watchlist's matches in the local catalogues, again after each change. */
fun WatchlistMatchQuery.observeMatches(): Flow<List<WatchlistMatch>> = watchlistMatches()

/** One row of watchlist_suppression. */
data class WatchlistSuppressionRow(val accountKey: String, val identityKey: String, val createdAt: Long)

/** Every suppression, ordered by account key and identity key, again after each change. */
fun SqlSource.observeAll(): Flow<List<WatchlistSuppressionRow>> {
    val database = db
    return CoroutinesRoom.createFlow(database, false, arrayOf("watchlist_suppression"), Callable {
        val cursor = database.query(
            "SELECT account_key, identity_key, created_at FROM watchlist_suppression ORDER BY account_key, identity_key",
            emptyArray(),
        )
        try {
            buildList {
                while (cursor.moveToNext()) add(WatchlistSuppressionRow(cursor.getString(0), cursor.getString(1), cursor.getLong(2)))
            }
        } finally {
            cursor.close()
        }
    })
}

/** The connectors whose remote watchlists are shown now. */
fun WatchPolicy.observeEntries(): Flow<Set<AuthState2>> = shown

/** The policy gives no second flow; this one emits once so that the combine can start. */
fun WatchPolicy.observeProgress(): Flow<kotlin.Unit> = flowOf(kotlin.Unit)

/** The saved sources, as the playback settings' selection. */
val SourceConfig.selection: SavedSourceSelection get() = SavedSourceSelection(sources)

/** The saved sources of [SourceConfig.selection]. */
class SavedSourceSelection(private val sources: SavedSourceRepository) {
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<List<SourceInstance>> = sources.observeSavedSources() as Flow<List<SourceInstance>>
}

/** The item's external ids as the identity resolver finds them (searching when not cached), or null. */
suspend fun IdentityResolver.resolveExternalIds(item: MediaItem): ExternalIds? =
    (resolveQuery(MediaRefMapper.fromMediaItem(item)) as? Resolution.Resolved)?.record?.value

/** Each favourite's identity keys. */
@Suppress("UNCHECKED_CAST")
fun ResumePositionRepository.observeKeys(): Flow<Map<LocalItemKey, Set<String>>> =
    observeResumePositions() as Flow<Map<LocalItemKey, Set<String>>>

/**
 * The favourites of the same title as the requests' items (themselves included), in first-seen
 * order: BookmarkSyncer's grouping.
 */
suspend fun BookmarkSyncer.resolve(requests: List<LookupRequest>): Set<LocalItemKey> =
    (syncBookmarks(requests) as Iterable<*>).filterIsInstance<LocalItemKey>().toCollection(LinkedHashSet())

/**
 * The grouping request for [identity] with its identity [keys]. A LookupRequest carries one IMDb
 * and one TMDB id, which give the request's tokens; further keys (a second id, a Trakt id) are not
 * carried. With no keys the request gets a kind the grouping does not key on.
 */
fun IdentityKeyRequest(identity: LocalItemKey, keys: Set<String>): LookupRequest = LookupRequest(
    identity.tag.providerId, identity.tag.instanceId, identity.itemId,
    if (keys.isEmpty()) MediaKind.LIVE else MediaKind.MOVIE, "", null,
    keys.firstOrNull { it.startsWith("imdb:") }?.removePrefix("imdb:"),
    keys.firstOrNull { it.startsWith("tmdb:") }?.removePrefix("tmdb:"),
)

/** Sends the added favourite to the watchlist of the service the router routes to now. */
suspend fun RouterSink.reportAdded(change: FavoriteChange) {
    when (val sink = routedWatchlistSink()) {
        is TraktWatchlistChanges -> sink.syncWatchlistAdd(change)
        is MdbListWatchlistChanges -> sink.processAddition(change.toWatchlistChange())
        else -> kotlin.Unit
    }
}

/** Sends the removed favourite to the watchlist of the service the router routes to now. */
suspend fun RouterSink.reportRemoved(change: FavoriteChange) {
    when (val sink = routedWatchlistSink()) {
        is TraktWatchlistChanges -> sink.syncWatchlistRemove(change)
        is MdbListWatchlistChanges -> sink.processRemoval(change.toWatchlistChange())
        else -> kotlin.Unit
    }
}

private fun WatchlistItem.toWatchlistChange() = WatchlistChange(key, type, imdbId, tmdbId, null, null, watchedAt)

/** Which identity keys the suppression repository groups and compares by. */
object IdentityKeyRules {
    /** Only movies and series have identity keys. */
    fun isSupported(type: MediaKind): Boolean = WatchlistLadder.isSupportedKind(type)

    /** [keys] with the ids that [id] itself carries, or none for a kind without keys. */
    @Suppress("UNCHECKED_CAST")
    fun scopeToItem(type: MediaKind, id: String, keys: Set<String>): Set<String> =
        WatchlistLadder.buildTokens(type, id, keys) as Set<String>
}

/** The identity keys ("imdb:", "tmdb:", "trakt:") of a title's ids; [catalogId] is the Trakt id. */
fun buildIdentityKeys(type: MediaKind, imdbId: String?, tmdbId: String?, catalogId: Long?): Set<String> =
    keysFor(type, imdbId, tmdbId, catalogId)

/** The continue-watching inputs; the repository reads them only as a signal to re-evaluate. */
data class CacheState(val entries: Any?, val identities: kotlin.Unit, val progress: Any?)

/** The watchlist policy's inputs: the connectors shown. */
data class LibraryState(val shownConnectors: Set<AuthState2>, val progress: kotlin.Unit)

/** The "playback.sourcePriority" setting: source groups, most preferred first. */
data class SourcePriority(val value: String) {
    val order: List<String> get() = value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
}

/** The source priority with the saved sources. */
data class PlaybackSources(val priority: SourcePriority, val selection: List<SourceInstance>)

/** The saved sources of the provider accounts. */
data class ProviderAccounts(val sources: List<SourceInstance>)

/** The favourites' identity rows (title_identity joined with favorite_item). */
data class SuppressionSettings(val rows: List<FavoriteIdentityRow>)

/** The sources' side of the snapshot: playback sources, each favourite's identity keys, accounts, identity rows. */
data class SourceState(
    val playback: PlaybackSources,
    val keys: Map<LocalItemKey, Set<String>>,
    val accounts: ProviderAccounts,
    val settings: SuppressionSettings,
)

/**
 * The rows of watchlist_suppression and what they suppress. A row names a REMOTE watchlist entry
 * (account key, identity key) that a favourite added here stands for: addFavorite writes one for
 * each watchlist entry of the title it adds (markAdded, dated at the add), removeFavorite lifts
 * those of the identity it removes (markRemoved), and the Trakt runner moves them with the account.
 * So a row hides the remote side, the watchlist entry as an item of its own, never the favourite
 * that stands for it: a row written by the add that made a favourite cannot be what hides it.
 *
 * Built from the rows ([refs]), nothing is covered yet; [remoteOnly] gives the set that the
 * favourites' rule reads ([identities], [keys]): the suppressed entries that no listed favourite
 * stands for.
 */
class SuppressedItems private constructor(
    val rows: List<WatchlistSuppressionRow>,
    /** The catalogue items that a suppressed entry matches and that are no favourites themselves. */
    val identities: Set<LocalItemKey>,
    /** The identity keys of the suppressed entries that no favourite stands for. */
    val keys: Set<String>,
) {
    constructor(rows: List<WatchlistSuppressionRow>) : this(rows, emptySet(), emptySet())

    /** The suppressed remote entries. */
    val refs: Set<RemoteTitleRef> = rows.mapTo(LinkedHashSet()) { RemoteTitleRef(it.accountKey, it.identityKey) }

    /**
     * The suppressed entries that none of [favourites] stands for. A favourite stands for an entry
     * that is matched to it, and for one whose identity key is among its own keys ([keyIndex]) or
     * its match's keys: those are the entries its add marked.
     */
    fun remoteOnly(
        favourites: List<FavoriteEntryState>,
        matches: List<WatchlistMatch>,
        keyIndex: IdentityKeyIndex,
    ): SuppressedItems {
        val favouriteIdentities = favourites.mapTo(HashSet()) { it.identity() }
        val standsFor = favouritesStandFor(favourites, matches, keyIndex)
        val open = refs.filterNot(standsFor).toSet()
        val openIdentities = matches
            .filter { RemoteTitleRef(it.accountKey, it.identityKey) in open }
            .mapTo(LinkedHashSet()) { LocalItemKey(it.tag, it.itemId) }
            .filterTo(LinkedHashSet()) { it !in favouriteIdentities }
        return SuppressedItems(rows, openIdentities, open.mapTo(LinkedHashSet()) { it.identityKey })
    }

    override fun equals(other: Any?): Boolean =
        other is SuppressedItems && other.rows == rows && other.identities == identities && other.keys == keys

    override fun hashCode(): Int = (rows.hashCode() * 31 + identities.hashCode()) * 31 + keys.hashCode()
}

/**
 * Whether one of [favourites] stands for a remote entry: the entry is matched to a favourite, or its
 * identity key is among a favourite's own keys ([keyIndex]) or its match's keys.
 */
fun favouritesStandFor(
    favourites: List<FavoriteEntryState>,
    matches: List<WatchlistMatch>,
    keyIndex: IdentityKeyIndex,
): (RemoteTitleRef) -> Boolean {
    val favouriteIdentities = favourites.mapTo(HashSet()) { it.identity() }
    val favouriteKeys = HashSet<String>()
    for (state in favourites) {
        favouriteKeys.addAll(keyIndex.keysByIdentity[state.identity()] ?: emptySet())
        state.match?.let { favouriteKeys.addAll(it.identityKeys()) }
    }
    val heldRefs = matches
        .filter { LocalItemKey(it.tag, it.itemId) in favouriteIdentities }
        .mapTo(HashSet()) { RemoteTitleRef(it.accountKey, it.identityKey) }
    return { ref -> ref in heldRefs || ref.identityKey in favouriteKeys }
}

/** A suppression's identity key (the ref's second part). */
private val RemoteTitleRef.identityKey: String get() = instanceId

/** The identity keys of a watchlist match's ids, as the favourites' rule builds them. */
private fun WatchlistMatch.identityKeys(): Set<String> =
    buildIdentityKeys(if (kind == TitleKind.SERIES) MediaKind.SERIES else MediaKind.MOVIE, imdbId, tmdbId, traktId)

/** Each favourite's identity keys, and the favourites linked to one by a shared key. */
data class IdentityKeyIndex(val keysByIdentity: Map<LocalItemKey, Set<String>>) {
    /** The other favourites that share an identity key with [identity]. */
    fun linkedIdentities(identity: LocalItemKey): Set<LocalItemKey> {
        val keys = keysByIdentity[identity] ?: return emptySet()
        if (keys.isEmpty()) return emptySet()
        return keysByIdentity.filter { (other, otherKeys) -> other != identity && otherKeys.any { it in keys } }.keys
    }
}

/**
 * One favourite with the remote watchlist entry it matches, if any, and that entry's rank: the
 * first commit's [MergedWatchlistItem] ("a local favorite with an optional rank and an optional
 * remote match").
 */
typealias FavoriteEntryState = MergedWatchlistItem

/** The favourite. */
val MergedWatchlistItem.entry: FavoriteItem get() = item

/** The remote watchlist entry the favourite matches, or null. */
val MergedWatchlistItem.match: WatchlistMatch? get() = remote

/** The favourite's local key. */
fun MergedWatchlistItem.identity(): LocalItemKey = toListItem()

/**
 * The watchlist as the suppression repository reads it at one moment ([states]): each favourite in
 * the favourites' order with its first watchlist match, then each catalogue item that a remote
 * watchlist entry of a shown connector ([LibraryState.shownConnectors], the watchlist policy) matches
 * and that is no favourite, as an item of its own with the entry's title, poster, rank and listing
 * time; an entry that a favourite stands for is not listed again. With them the favourites' identity
 * keys ([keyIndex]) and the suppressions as the rule reads them ([suppressed]: the suppressed
 * watchlist entries that no listed favourite stands for, see [SuppressedItems]). Without
 * [includeSuppressed], the movies and series that those cover (by identity, or by an identity key of
 * the index or of the match) are left out: a suppressed remote entry, never a favourite (a favourite
 * is never covered by the rows its own add wrote).
 *
 * The states keep that order (the first commit has comparators by rank and by newest favourite,
 * MultiComparator 12 and 13, but nothing shows the snapshot sorting by them); the playback sources,
 * accounts and identity rows only make it re-evaluate.
 */
class FavoritesSnapshot(
    includeSuppressed: Boolean,
    favorites: List<FavoriteItem>,
    matches: List<WatchlistMatch>,
    suppressions: SuppressedItems,
    val library: LibraryState,
    val sources: SourceState,
) {
    val keyIndex: IdentityKeyIndex = IdentityKeyIndex(sources.keys)

    val states: List<FavoriteEntryState>

    val suppressed: SuppressedItems

    init {
        val matchByIdentity = LinkedHashMap<LocalItemKey, WatchlistMatch>()
        for (match in matches) matchByIdentity.putIfAbsent(LocalItemKey(match.tag, match.itemId), match)
        val favouriteStates = favorites.map { favorite ->
            val match = matchByIdentity[LocalItemKey(favorite.tag, favorite.itemId)]
            FavoriteEntryState(favorite, match?.rank, match)
        }
        suppressed = suppressions.remoteOnly(favouriteStates, matches, keyIndex)
        val standsFor = favouritesStandFor(favouriteStates, matches, keyIndex)
        val shown = library.shownConnectors.mapTo(HashSet()) { it.key }
        val remoteStates = LinkedHashMap<LocalItemKey, FavoriteEntryState>()
        for (match in matches) {
            if (match.connectorId !in shown || standsFor(RemoteTitleRef(match.accountKey, match.identityKey))) continue
            val kind = if (match.kind == TitleKind.SERIES) MediaKind.SERIES else MediaKind.MOVIE
            remoteStates.getOrPut(LocalItemKey(match.tag, match.itemId)) {
                FavoriteEntryState(FavoriteItem(match.itemId, match.tag, match.title, kind, match.posterUrl, match.listedAtMillis), match.rank, match)
            }
        }
        val all = favouriteStates + remoteStates.values
        states = if (includeSuppressed) all else all.filterNot { covers(it) }
    }

    /** Whether the suppressions cover [state] (movies and series only). */
    fun covers(state: FavoriteEntryState): Boolean {
        val type = state.entry.kind
        if (type != MediaKind.MOVIE && type != MediaKind.SERIES) return false
        if (state.identity() in suppressed.identities) return true
        val match = state.match
        val matchKeys = if (match == null) {
            emptySet()
        } else {
            buildIdentityKeys(if (match.kind == TitleKind.SERIES) MediaKind.SERIES else MediaKind.MOVIE, match.imdbId, match.tmdbId, match.traktId)
        }
        val keys = (keyIndex.keysByIdentity[state.identity()] ?: emptySet()) + matchKeys
        return keys.any { it in suppressed.keys }
    }
}

/** The source's instance id, as the change's catalogue key ("provider/instance/item") takes it. */
val SourceTag.key: String get() = instanceId

/**
 * Makes [source]/[id] a favourite unless it is one: stored with [item]'s title, kind and poster
 * (the item being added, of which [source]/[id] is the item itself or a copy of the same title).
 */
suspend fun FavoriteRepositoryImpl.addEntry(source: SourceTag, id: String, item: MediaItem) {
    if (findFavorite(source, id) != null) return
    addFavorite(if (source == item.sourceTag && id == item.id) item else item.copy(id = id, sourceTag = source))
}

/** The local favourites keep no remote state of their own: there is nothing to sync here. */
suspend fun FavoriteRepositoryImpl.syncFavorites() = kotlin.Unit

/**
 * Binding 247's third argument under the first commit's name for it: the router's sink (binding
 * 219, [RouterSink]), which hands each playback event to the routed connection's sink as the first
 * commit's SuspendChainStep does.
 */
typealias SyncScheduler = RouterSink
