/*
 * Adapts each emitted value into the form a downstream SuspendInvoker expects, with the conversion
 * fixed at construction by an integer index. Indices 0 to 17 turn a Boolean, String or Number into
 * an EntityEntry whose key is a dotted settings path and whose value is text. Indices 18 to 20
 * handle a source list, a settings set and a connection flag. Index 21, index 22 and every other
 * index convert Xtream live, VOD and series items into StalkerEvent or CatalogItemRow objects. The
 * class keeps no mutable state of its own, so one instance can serve every emission.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import com.dordavan.source.xtream.model.XtreamLiveStream
import com.dordavan.source.xtream.model.XtreamSeriesItem
import com.dordavan.source.xtream.model.XtreamVodItem

// Forwards each emitted value to [collector]; [caseIndex] selects the conversion
// (settings entries, enabled sources, Xtream catalog rows).
class PreferenceSaver(
    val collector: SuspendInvoker,
    val caseIndex: Int,
) : SuspendInvoker {
    /**
     * The third parameter is accepted and discarded, so this constructor builds the same object as
     * the primary one.
     */
    constructor(collector: SuspendInvoker, caseIndex: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(collector, caseIndex)

    /**
     * Each branch casts value to the type its index expects and awaits collector exactly once. A
     * value of the wrong type, or null where a non-null type is cast, throws before the collector
     * is reached.
     */
    override suspend fun callSuspend(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val key = "display.showSourceDots"
                val b   = value as Boolean
                // Booleans are stored as their text, so true is sent as "true".
                collector.callSuspend(EntityEntry(key, b.toString()))
            }

            1 -> {
                val key = "display.artworkQuality"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            2 -> {
                val key = "livetv.showChannelNumbers"
                val b   = value as Boolean
                collector.callSuspend(EntityEntry(key, b.toString()))
            }

            3 -> {
                val key = "livetv.channelSort"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            4 -> {
                val key = "playback.audioLanguage"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            5 -> {
                val key = "home.continueWatchingAppearsAfter"
                // Any Number is accepted and narrowed with toInt, so a Double 45.9 is stored as
                // "45" and a Long beyond Int range wraps.
                val v   = (value as Number).toInt()
                collector.callSuspend(EntityEntry(key, v.toString()))
            }

            6 -> {
                val key = "home.recentlyAddedWindow"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            7 -> {
                val key = "epg.refreshIntervalHours"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            8 -> {
                val key = "epg.guideWindowDays"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            9 -> {
                val key = "catalog.refreshIntervalHours"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            10 -> {
                val key = "diagnostics.sendCrashReports"
                val b   = value as Boolean
                collector.callSuspend(EntityEntry(key, b.toString()))
            }

            11 -> {
                val key = "playback.autoplayNextEpisode"
                val b   = value as Boolean
                collector.callSuspend(EntityEntry(key, b.toString()))
            }

            12 -> {
                val key = "playback.minWatchedSeconds"
                val v   = (value as Number).toInt()
                collector.callSuspend(EntityEntry(key, v.toString()))
            }

            13 -> {
                val key = "playback.markWatchedAtPercent"
                val v   = (value as Number).toInt()
                collector.callSuspend(EntityEntry(key, v.toString()))
            }

            14 -> {
                val key = "playback.autoSelectStream"
                val b   = value as Boolean
                collector.callSuspend(EntityEntry(key, b.toString()))
            }

            15 -> {
                val key = "playback.preferCachedStreams"
                val b   = value as Boolean
                collector.callSuspend(EntityEntry(key, b.toString()))
            }

            16 -> {
                val key = "playback.cachedOnly"
                val b   = value as Boolean
                collector.callSuspend(EntityEntry(key, b.toString()))
            }

            17 -> {
                val key = "playback.preferredResolution"
                val v   = value as String
                collector.callSuspend(EntityEntry(key, v))
            }

            18 -> { // enabled sources, wrapped into a set
                // The cast checks only that value is a List, not its element type, so a wrong
                // element type fails later when vodEnabled is read.
                val sources = value as List<SourceInstance>
                // Only sources with vodEnabled set are kept, and toSet drops wrappers that compare
                // equal. The collector therefore receives a set, which is empty when no source
                // qualifies.
                val next = sources
                    .filter { it.vodEnabled }
                    .map { SourceInstanceWrapper(it) }
                    .toSet()
                collector.callSuspend(next)
            }

            19 -> {
                // The set's contents are not read: any Set leads to the same PublishTarget.SOURCES
                // emission, while a non-Set value throws.
                val settings = value as Set<*>
                collector.callSuspend(PublishTarget.SOURCES)
            }

            20 -> {
                val connected = value as Boolean
                // Emits "trakt" when connected and null when not, so the collector sees a nullable
                // provider name.
                collector.callSuspend(if (connected) "trakt" else null)
            }

            21 -> {
                val stream = value as XtreamLiveStream
                val pattern = XtreamMediaMapper.IMDB_ID_PATTERN
                // Only a catchUp of exactly 1 enables catch-up; any other number leaves
                // archiveHours at 0.
                val isCatchUp = stream.catchUp == 1
                // Archive length in hours, capped
                val archiveHours = if (isCatchUp) {
                    // Days come from orDefault with 0L as the fallback. For example, 7 days gives
                    // 168 hours, which then passes through safeRange with 876000 before toInt.
                    val days = AppHelpers2.orDefault(stream.archiveDays, 0L)
                    (days * 24)
                        .let { AppHelpers2.safeRange(it, 876000L) }
                        .toInt()
                } else 0
                // The id joins the kind prefix and streamId, so streamId 42 gives "live:42". Blank
                // logo, EPG id and group strings become null, and a num of 0 or less gives no
                // channelNumber, while sortOrder keeps num unchanged.
                collector.callSuspend(
                    StalkerEvent(
                        id = "${"live"}:${stream.streamId}",
                        name = stream.name.orEmpty(),
                        logoUrl = stream.logo?.takeIf { it.isNotBlank() },
                        epgChannelId = stream.epgChannelId?.takeIf { it.isNotBlank() },
                        groupTitle = stream.groupTitle?.takeIf { it.isNotBlank() },
                        channelNumber = stream.num.takeIf { it > 0 },
                        durationMillis = XtreamMediaMapper.parseDurationMillis(stream.duration),
                        sortOrder = stream.num,
                        isCatchUp = isCatchUp,
                        archiveDurationHours = archiveHours,
                    )
                )
            }

            22 -> {
                val vod = value as XtreamVodItem
                val pattern = XtreamMediaMapper.IMDB_ID_PATTERN
                // The name falls back to title only when name is null, so an empty name is kept as
                // is, and a blank title yields "". For VOD rows year is always null, and imdbId
                // tries externalId before fallbackExternalId; streamId 15 gives the id "vod:15".
                collector.callSuspend(
                    CatalogItemRow(
                        id = "${"vod"}:${vod.streamId}",
                        name = vod.name ?: vod.title?.takeIf { it.isNotBlank() } ?: "",
                        poster = vod.poster?.takeIf { it.isNotBlank() },
                        group = vod.group?.takeIf { it.isNotBlank() },
                        year = null,
                        rating = XtreamMediaMapper.resolveDoubledRating(vod.ratingFiveBased, vod.rating),
                        durationMs = XtreamMediaMapper.parseDurationMillis(vod.duration),
                        sortOrder = vod.num,
                        imdbId = XtreamMediaMapper.normalizePositiveNumber(vod.externalId)
                            ?: XtreamMediaMapper.normalizePositiveNumber(vod.fallbackExternalId),
                    )
                )
            }

            else -> {
                // Reached for every caseIndex not listed above, negatives included, so any such
                // index expects an XtreamSeriesItem.
                val series = value as XtreamSeriesItem
                val pattern = XtreamMediaMapper.IMDB_ID_PATTERN
                // Built like the VOD row, except that the id uses the "series" prefix with
                // seriesId and the year is taken from releaseYear.
                collector.callSuspend(
                    CatalogItemRow(
                        id = "${"series"}:${series.seriesId}",
                        name = series.name ?: series.title?.takeIf { it.isNotBlank() } ?: "",
                        poster = series.poster?.takeIf { it.isNotBlank() },
                        group = series.group?.takeIf { it.isNotBlank() },
                        year = series.releaseYear.toInteger(),
                        rating = XtreamMediaMapper.resolveDoubledRating(series.ratingFiveBased, series.rating),
                        durationMs = XtreamMediaMapper.parseDurationMillis(series.duration),
                        sortOrder = series.num,
                        imdbId = XtreamMediaMapper.normalizePositiveNumber(series.externalId)
                            ?: XtreamMediaMapper.normalizePositiveNumber(series.fallbackExternalId),
                    )
                )
            }
        }
        // The collector's return value is dropped, and callers always get Unit.
        return Unit
    }
}
