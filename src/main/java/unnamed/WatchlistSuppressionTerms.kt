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

/** Stores the suppression of [ref] (SourceRepository.updateSourceState); [kind] is read by name. */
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
 * What watchlist_suppression suppresses: its rows' identity keys ([keys]). No column names a local
 * item, so [identities] is empty.
 */
class SuppressedItems(val rows: List<WatchlistSuppressionRow>) {
    val keys: Set<String> = rows.mapTo(HashSet()) { it.identityKey }

    val identities: Set<LocalItemKey> = emptySet()

    override fun equals(other: Any?): Boolean = other is SuppressedItems && other.rows == rows

    override fun hashCode(): Int = rows.hashCode()
}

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
 * The favourites as the suppression repository reads them at one moment: each favourite in the
 * favourites' order with its first watchlist match ([states]), the favourites' identity keys
 * ([keyIndex]) and the suppressions. Without [includeSuppressed], the movies and series that the
 * suppressions cover (by identity, or by an identity key of the index or of the match) are left out.
 *
 * Plainest reading, not shown by any caller: the states are the local favourites alone in the
 * favourites' order (the first commit has comparators by rank and by newest favourite, MultiComparator
 * 12 and 13, but nothing shows the snapshot sorting by them), and the watchlist policy, playback
 * sources, accounts and identity rows only make it re-evaluate.
 */
class FavoritesSnapshot(
    includeSuppressed: Boolean,
    favorites: List<FavoriteItem>,
    matches: List<WatchlistMatch>,
    val suppressed: SuppressedItems,
    val library: LibraryState,
    val sources: SourceState,
) {
    val keyIndex: IdentityKeyIndex = IdentityKeyIndex(sources.keys)

    val states: List<FavoriteEntryState>

    init {
        val matchByIdentity = LinkedHashMap<LocalItemKey, WatchlistMatch>()
        for (match in matches) matchByIdentity.putIfAbsent(LocalItemKey(match.tag, match.itemId), match)
        val all = favorites.map { favorite ->
            val match = matchByIdentity[LocalItemKey(favorite.tag, favorite.itemId)]
            FavoriteEntryState(favorite, match?.rank, match)
        }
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
