/*
 * Adapts values emitted upstream before they reach the next collector; the [stage] number, fixed
 * at construction, picks one conversion for every value this instance receives. callSuspend casts
 * the incoming value to the type its stage expects, builds the result and awaits next.callSuspend
 * with it, so downstream sees only converted values. A value of the wrong outer type makes the
 * cast throw, except in stages 15 and 19, which use safe casts.
 */
package unnamed

import com.dordavan.core.domain.model.SourceTag
import com.dordavan.source.api.SourceInstance

// Collector that converts each received value according to [stage] and passes the result on to [next].
internal class SettingsFlowStage(
    private val next: SuspendInvoker,
    private val stage: Int
) : SuspendInvoker {

    /**
     * Ignores its middle argument and builds the same stage as the primary constructor.
     */
    constructor(next: SuspendInvoker, @Suppress("UNUSED_PARAMETER") unused: Any?, stage: Int) : this(next, stage)

    override suspend fun callSuspend(value: Any?) {
        // Generic casts such as List<X> only check the outer List type; a wrongly typed element
        // fails later, when it is used.
        when (stage) {
            // Entries whose conversion returns null are dropped.
            0 -> next.callSuspend((value as List<ResumePositionEntity>).mapNotNull { it.toResumeProgress() })
            // associate keys each row by provider, instance and item id; if two rows share a key,
            // the later row wins.
            1 -> next.callSuspend((value as List<FavoriteIdentityRow>).associate { row ->
                LocalItemKey(SourceTag(row.providerId, row.instanceId), row.itemId) to SourceDetails(
                    row.year,
                    row.imdbId,
                    row.tmdbId,
                    row.learnedImdbId,
                    row.learnedTmdbId
                )
            })
            // An unrecognised kind makes valueOf throw, and runCatching turns that into an empty
            // key set instead of failing the stage.
            2 -> next.callSuspend((value as List<FavoriteIdentityRow>).associate { row ->
                val keys = runCatching { MediaKind.valueOf(row.kind) }.map { kind ->
                    keysFor(
                        kind,
                        row.imdbId,
                        row.tmdbId,
                        null
                    ) + keysFor(kind, row.learnedImdbId, row.learnedTmdbId, row.learnedTraktId)
                }.getOrElse { emptySet() }
                LocalItemKey(SourceTag(row.providerId, row.instanceId), row.itemId) to keys
            })
            // Stages 3 and 4 only widen the Int to Long.
            3 -> next.callSuspend((value as Int).toLong())
            4 -> next.callSuspend((value as Int).toLong())
            5 -> next.callSuspend((value as List<ListRow>).mapNotNull { row ->
                val kind = runCatching { MediaType2.valueOf(row.kind) }.getOrNull() ?: return@mapNotNull null
                RemoteWatchlistMatch(
                    entryKey = row.entryKey,
                    accountKey = row.accountKey,
                    identityKey = row.identityKey,
                    kind = kind,
                    rank = row.rank,
                    listedAtMillis = row.listedAt,
                    traktId = row.traktId,
                    tag = SourceTag(row.providerId, row.instanceId),
                    itemId = row.itemId,
                    title = row.title,
                    posterUrl = row.posterUrl,
                    imdbId = row.imdbId,
                    tmdbId = row.tmdbId,
                    connectorId = row.connectorId
                )
            })
            // Converted to a set, so entries equal under NameEntry's equality collapse into one.
            6 -> next.callSuspend((value as List<NamePair>).map { NameEntry(it.first, it.second) }.toSet())
            7 -> next.callSuspend((value as List<ItemRecord>).map { it.toSourceInstance() })
            8 -> next.callSuspend((value as Int) > 0)
            // Keeps only the tags whose state is marked crashed.
            9 -> next.callSuspend((value as Map<SourceTag, CrashState>).filterValues { it.crashed }.keys)
            // Pairs with a null mapping are skipped; the rest are grouped by resolved card, each
            // list keeping encounter order.
            10 -> next.callSuspend((value as MergedSnapshot).let { snap ->
                WatchlistLadder.fillMissingFields(
                    snap.rows,
                    snap.cards
                ).mapNotNull { pair -> pair.value?.let { mapping -> snap.cards.resolve(pair.key) to mapping } }
                    .groupBy({ it.first }, { it.second })
            })
            11 -> next.callSuspend((value as List<FavoriteItem>).filter { it.kind == MediaKind.LIVE })
            // A missing flag counts as false.
            12 -> next.callSuspend((value as Map<String, Boolean>)["sync_watchlist"] ?: false)
            // True only when both flags are present and true.
            13 -> next.callSuspend(
                (value as Map<String, Boolean>).let { map ->
                    (map["sync_watchlist"] ?: false) && (map["mirror_watchlist_order"] ?: false)
                }
            )
            14 -> next.callSuspend(SourceModels.fromEntities(value as List<SourceInstanceEntity>))
            // A null or non-ContentState value yields null instead of throwing.
            15 -> next.callSuspend((value as? ContentState)?.selectedProvider)
            16 -> next.callSuspend((value as String).trim())
            17 -> next.callSuspend(splitLines(value as String))
            18 -> next.callSuspend(ProxyConfig.fromEntities(value as List<ProxyServerEntity>))
            19 -> next.callSuspend((value as? ContentState2)?.selectedProvider)
            // An empty list yields null rather than "0 of 0"; three instances with two enabled
            // give "2 of 3".
            20 -> next.callSuspend(
                (value as List<SourceInstance>).takeIf { list -> list.isNotEmpty() }?.let { instances ->
                    "${instances.count { instance -> instance.isAnyEnabled() }} of ${instances.size}"
                }
            )
            21 -> next.callSuspend((value as List<EdgeEntry>).isNotEmpty())
            22 -> next.callSuspend(StreamTextParser.parse(value as String).map { it.toStreamItem() })
            // Stages 23 to 27 pass the string under a fixed key unchanged.
            23 -> next.callSuspend(EntityEntry("playback.subtitleLanguage", value as String))
            24 -> next.callSuspend(EntityEntry("playback.maxBitrateMbps", value as String))
            25 -> next.callSuspend(EntityEntry("playback.liveBufferSeconds", value as String))
            26 -> next.callSuspend(EntityEntry("display.sideNavStyle", value as String))
            27 -> next.callSuspend(EntityEntry("display.clockFormat", value as String))
            // Booleans are stored as "true" or "false"; every stage number not matched above,
            // including negatives, takes the focus-animation branch.
            28 -> next.callSuspend(EntityEntry("display.reduceMotion", (value as Boolean).toString()))
            else -> next.callSuspend(EntityEntry("display.focusScaleAnimation", (value as Boolean).toString()))
        }
    }
}
