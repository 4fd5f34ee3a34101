/*
 * Turns Plex item metadata into playable stream options. For each media part it asks the decision
 * client how the server will deliver that part. createStreamOption then records a part reference
 * in the expiring store, registers a stoppable session when delivery is not direct, and maps Plex
 * resolution and codec strings onto app enums. buildStreamOptions covers every non-blank part,
 * while resolveStream targets one part from a start offset. updateCandidates, addCandidate and
 * build cast the same fields to other types, so each method works only on an instance made by the
 * matching constructor.
 */
package unnamed

import android.content.Context
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import com.dordavan.core.domain.model.SourceTag
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.plex.PlexConfig
import com.dordavan.source.plex.internal.PlexMedia
import com.dordavan.source.plex.internal.PlexMetadata
import com.dordavan.source.plex.internal.PlexPart
import java.util.Locale
import java.util.UUID
import unnamed.ExpiringCache as PlexPartRefStore
import unnamed.ExpiringRef as PlexPartRefEntry
import unnamed.PlaybackKind as ContentKind
import unnamed.PlexMediaPartRef as PlexPartRef
import unnamed.Quality as VideoResolution
import unnamed.StreamAuthPolicy as AccessScope
import unnamed.StreamCategory as LibraryKind
import unnamed.StreamDelivery as DeliveryMethod

/**
 * Shared holder: each constructor fills the fields for one use, so the same field
 * holds different objects depending on how the instance was created.
 */
class PlexStreamResolver {

    /**
     * First slot: the decision client for stream resolution, the application context for build, or
     * whatever object another constructor passes; each method casts it to the type it expects.
     */
    @JvmField
    val decisionClient: Any?

    @JvmField
    var requestProfile: Any? = null

    /**
     * Client info source for stream resolution, the stored-timeline lookup read by addCandidate,
     * and the slot that updateCandidates overwrites with its built result.
     */
    @JvmField
    var clientProfile: Any? = null

    /**
     * Read by updateCandidates as the current entry and by build as the optional secondary lazy
     * value.
     */
    @JvmField
    var options: Any? = null

    @JvmField
    var sessionRegistry: Any? = null

    /**
     * Expiring store that createStreamOption locks and writes to; build reads this slot as an OW
     * instead.
     */
    @JvmField
    var partRefStore: Any? = null

    /**
     * Constructor for stream resolution, and the only one that fills the fields with the Plex
     * types that buildStreamOptions, resolveStream and createStreamOption cast them to.
     */
    constructor(
        decisionClient: PlexDecisionClient?,
        requestProfile: PlexClientProfile?,
        clientProfile: PlexClientProfile?,
        options: PlexResolverOptions?,
        sessionRegistry: PlexSessionRegistry,
        partRefStore: PlexPartRefStore,
    ) {
        this.decisionClient = decisionClient
        this.requestProfile = requestProfile
        this.clientProfile = clientProfile
        this.options = options
        this.sessionRegistry = sessionRegistry
        this.partRefStore = partRefStore
    }

    /**
     * Setup for build: it keeps the application context rather than the given one, uses Z90.o as
     * defaults and a new OW store, and leaves the three optional slots null so build uses its
     * built-in alternatives.
     */
    constructor(context: Context) {
        decisionClient = context.applicationContext
        requestProfile = Z90.o
        clientProfile = null
        options = null
        sessionRegistry = null
        partRefStore = OW()
    }

    constructor(
        codecInfo: LA0?,
        mediaFormat: MediaFormat?,
        format: f20?,
        surface: Surface?,
        crypto: MediaCrypto?,
        extra: I42?,
    ) {
        decisionClient = codecInfo
        requestProfile = mediaFormat
        clientProfile = format
        options = surface
        sessionRegistry = crypto
        partRefStore = extra
    }

    /**
     * Only decisionClient and partRefStore are set, and the other fields stay null.
     */
    constructor(taskRunner: Ru1) {
        decisionClient = taskRunner
        partRefStore = x80.a
    }

    /**
     * Setup for the period methods: requestProfile and clientProfile get B21.p and G21.r, while
     * options, sessionRegistry and partRefStore start null.
     */
    constructor(period: ux1?) {
        decisionClient = period
        requestProfile = B21.p
        clientProfile = G21.r
    }

    /**
     * Sends one decision request per non-blank part, each under its own random client session id,
     * with media and part list indices as positions. Metadata with two media of two parts each
     * yields four sequential requests. first throws NoSuchElementException when a decision has no
     * selected stream, and any throwing request ends the whole call.
     */
    suspend fun buildStreamOptions(
        server: PlexServer,
        config: PlexConfig,
        metadata: PlexMetadata,
        tag: SourceTag,
    ): List<StreamOption> {
        val clientInfo = (clientProfile as PlexClientProfile).clientInfo()
        val set = PlexCapabilities.forConfig(config)
        val result = ArrayList<StreamOption>()
        for ((i, media) in metadata.media.withIndex()) {
            for ((j, item) in media.parts.withIndex()) {
                // Skipped parts still advance j, so later parts keep their original index.
                if (item.key.isBlank()) continue
                val clientSessionId = UUID.randomUUID().toString()
                val request = PlexDecisionRequest(metadata.ratingKey, i, j, item.key, clientSessionId, null)
                val decision = (decisionClient as PlexDecisionClient).requestDecision(
                    server,
                    config,
                    clientInfo,
                    requestProfile as PlexClientProfile,
                    request,
                )
                val stream = decision.streams.first { it.selected }
                result.add(createStreamOption(stream, media, item, tag, set, config, clientSessionId, metadata.ratingKey))
            }
        }
        return result
    }

    /**
     * Resolves a single part by key, passing offset on in the decision request. Returns null for a
     * blank key, when no part matches, or when the decision client returns null.
     */
    suspend fun resolveStream(
        server: PlexServer,
        config: PlexConfig,
        metadata: PlexMetadata,
        tag: SourceTag,
        mediaId: Long?,
        partKey: String,
        offset: Long,
    ): StreamOption? {
        if (partKey.isBlank()) {
            return null
        }
        val matches = ArrayList<PartMatch>()
        for ((i, media) in metadata.media.withIndex()) {
            for ((j, item) in media.parts.withIndex()) {
                // A null mediaId accepts the key in any media.
                if (item.key == partKey && (mediaId == null || media.id == mediaId)) {
                    matches.add(PartMatch(i, j, media, item))
                }
            }
        }
        // Only the first match is used, in media order and then part order.
        val best = matches.firstOrNull() ?: return null
        val clientInfo = (clientProfile as PlexClientProfile).clientInfo()
        val set = PlexCapabilities.forConfig(config)
        val clientSessionId = UUID.randomUUID().toString()
        val request = PlexDecisionRequest(
            metadata.ratingKey,
            best.mediaIndex,
            best.partIndex,
            best.part.key,
            clientSessionId,
            offset,
        )
        val stream = (decisionClient as PlexDecisionClient).requestPartDecision(
            server,
            config,
            clientInfo,
            requestProfile as PlexClientProfile,
            request,
        ) ?: return null
        return createStreamOption(
            stream,
            best.media,
            best.part,
            tag,
            set,
            config,
            clientSessionId,
            metadata.ratingKey,
        )
    }

    /**
     * Builds the option for one decided stream. It first stores a new reference id, which is
     * returned in the option, and for remux or transcode it registers a session under a second
     * random id. File size is kept only for direct delivery; other modes report null.
     */
    fun createStreamOption(
        stream: PlexStreamDecision,
        media: PlexMedia,
        part: PlexPart,
        tag: SourceTag,
        set: Set<*>,
        config: PlexConfig,
        clientSessionId: String,
        metadataKey: String,
    ): StreamOption {
        val refId = UUID.randomUUID().toString()
        val store = partRefStore as PlexPartRefStore
        val ref = PlexPartRef(media.id, metadataKey, part.key)
        // Keeps at most 64 part references, each valid for 30 minutes.
        synchronized(store.lock) {
            // Expired entries are dropped first so they do not count toward the cap.
            store.evictExpired()
            store.entries.remove(refId)
            // Removes the first key the map yields until there is room, so with 64 live entries
            // one is removed before the new one is added.
            while (store.entries.size >= 64) {
                val oldest = store.entries.keys.firstOrNull() ?: break
                store.entries.remove(oldest)
            }
            // Stores the media id, metadata key and part key under refId with an absolute expiry
            // time.
            store.entries.put(refId, PlexPartRefEntry(ref, System.currentTimeMillis() + 1800000L))
        }
        // Maps by enum ordinal, so the mode enum's first three constants must stay in this order;
        // any other ordinal throws.
        val delivery = when (stream.mode.ordinal) {
            0 -> DeliveryMethod.DIRECT
            1 -> DeliveryMethod.REMUX
            2 -> DeliveryMethod.TRANSCODE
            else -> throw NoWhenBranchMatchedException()
        }
        val direct = DeliveryMethod.DIRECT
        // Non-direct playback needs a server session that can be stopped later.
        val sessionKey: String? = if (delivery == direct) {
            null
        } else {
            // This id differs from clientSessionId; the handle keeps the latter with the server
            // URL, token and instance id.
            val id = UUID.randomUUID().toString()
            (sessionRegistry as PlexSessionRegistry).register(
                id,
                PlexSessionHandle(clientSessionId, config.serverUrl, config.authToken, tag.instanceId),
            )
            id
        }
        // Case-insensitive: "1080" gives FHD_1080, both "480" and "sd" give SD_480, a missing
        // value gives null, and other text such as "576" gives UNKNOWN.
        val resolution = when (media.videoResolution?.lowercase(Locale.ROOT)) {
            null -> null
            "4k" -> VideoResolution.UHD_4K
            "1080" -> VideoResolution.FHD_1080
            "720" -> VideoResolution.HD_720
            "480" -> VideoResolution.SD_480
            "sd" -> VideoResolution.SD_480
            else -> VideoResolution.UNKNOWN
        }
        // Transcoded streams are reported as H264 whatever the source codec; otherwise
        // "h265"/"hevc" and "mpeg2"/"mpeg2video" are aliases, and unknown names map to OTHER.
        val codec = if (delivery == DeliveryMethod.TRANSCODE) {
            VideoCodec.H264
        } else {
            when (media.videoCodec?.lowercase(Locale.ROOT)) {
                null -> null
                "mpeg2video" -> VideoCodec.MPEG2
                "av1" -> VideoCodec.AV1
                "vp9" -> VideoCodec.VP9
                "h264" -> VideoCodec.H264
                "h265" -> VideoCodec.HEVC
                "hevc" -> VideoCodec.HEVC
                "mpeg2" -> VideoCodec.MPEG2
                else -> VideoCodec.OTHER
            }
        }
        // The part's container wins over the media's, and a blank value becomes null.
        val container = (part.container ?: media.container)
            ?.lowercase(Locale.ROOT)
            ?.takeUnless { it.isBlank() }
        // File name without any Unix or Windows directory part.
        val fileName = part.file?.let { path ->
            val afterSlash = path.substringAfterLast('/', path)
            afterSlash.substringAfterLast('\\', afterSlash).trim().toString().takeIf { it.isNotEmpty() }
        }
        val size = if (delivery == direct) part.size else null
        // With videoResolution "4k" the label is "Plex · 4K"; without one it is just "Plex".
        val suffix = media.videoResolution?.let { " \u00b7 ".plus(it.uppercase(Locale.ROOT)) } ?: ""
        val label = "Plex".plus(suffix)
        // VOD kind, origin-scoped access and the personal library category are fixed for every
        // option built here.
        return StreamOption(
            stream.url,
            stream.headers,
            resolution,
            codec,
            size,
            label,
            null,
            null,
            fileName,
            container,
            "Plex",
            null,
            tag,
            delivery,
            ContentKind.VOD,
            AccessScope.ORIGIN_SCOPED,
            set,
            sessionKey,
            refId,
            LibraryKind.PERSONAL_LIBRARY,
            false,
            null,
            -16740656,
        )
    }

    /**
     * Rebuilds clientProfile against the given timeline. With an empty queue it adds playing
     * first, then reading and current unless lj0.j holds between them and an entry added before;
     * otherwise it adds every queued entry and then current.
     */
    fun updateCandidates(timeline: wx1) {
        val builder = O9(4)
        val queue = requestProfile as Ha0
        val current = options as AB0?
        val playing = sessionRegistry as AB0?
        val reading = partRefStore as AB0?
        if (queue.isEmpty()) {
            addCandidate(builder, playing, timeline)
            if (!lj0.j(reading, playing)) {
                addCandidate(builder, reading, timeline)
            }
            if (!lj0.j(current, playing) && !lj0.j(current, reading)) {
                addCandidate(builder, current, timeline)
            }
        } else {
            for (i in 0 until queue.size) {
                addCandidate(builder, queue[i] as AB0, timeline)
            }
            // Current is added only when it is not already queued.
            if (!queue.contains(current)) {
                addCandidate(builder, current, timeline)
            }
        }
        // The result replaces clientProfile, which addCandidate reads back on later calls.
        clientProfile = builder.d()
    }

    /**
     * Null ids are ignored. When timeline.b for the id's a field is not -1, the entry is paired
     * with the new timeline; otherwise the timeline stored in clientProfile for that id is reused,
     * and nothing is added if there is none.
     */
    fun addCandidate(builder: O9, periodId: AB0?, timeline: wx1) {
        if (periodId == null) return
        if (timeline.b(periodId.a) != -1) {
            builder.s(periodId, timeline)
        } else {
            val stored = (clientProfile as G21).get(periodId) as wx1?
            if (stored != null) {
                builder.s(periodId, stored)
            }
        }
    }

    /**
     * Copies the Z90 defaults with the last argument replaced by a PW built from the store, and
     * substitutes built-in values when clientProfile, options or sessionRegistry are null.
     * decisionClient must be a Context, as the Context constructor sets it.
     */
    fun build(): E01 {
        val store = partRefStore as OW
        val pw = PW(rV1.z0(store.a))
        val defaults = requestProfile as Z90
        val merged = Z90(
            defaults.a, defaults.b, defaults.c, defaults.d, defaults.e, defaults.f,
            defaults.g, defaults.h, defaults.i, defaults.j, defaults.k, defaults.l, defaults.m, pw,
        )
        val primaryLazy: It1 = (clientProfile as It1?) ?: gi0.Q(Ma(13, this))
        val secondaryLazy: It1 = (options as It1?) ?: gi0.Q(N1(20))
        val components: zx = (sessionRegistry as zx?) ?: mQ.l.let { l -> zx(l, l, l, l, l) }
        return E01(y01(decisionClient as Context, merged, primaryLazy, secondaryLazy, components))
    }

    companion object {
        @JvmStatic
        fun findCurrentPeriod(player: CS0, queue: Ha0, fallback: AB0?, period: ux1): AB0? {
            val impl = player as tW
            val timeline = impl.z()
            val index = impl.w()
            val uid: Any? = if (timeline.p()) null else timeline.l(index)
            val nextGroupIndex: Int = if (!impl.H() && !timeline.p()) {
                timeline.f(index, period, false).b(aZ1.M(impl.x()) - period.e)
            } else -1
            for (i in 0 until queue.size) {
                val candidate = queue[i] as AB0
                if (isMatchingPeriod(candidate, uid, impl.H(), impl.t(), impl.u(), nextGroupIndex)) {
                    return candidate
                }
            }
            if (queue.isEmpty() && fallback != null &&
                isMatchingPeriod(fallback, uid, impl.H(), impl.t(), impl.u(), nextGroupIndex)
            ) {
                return fallback
            }
            return null
        }

        /**
         * The id's a must equal uid. With playingAd, b and c must equal groupIndex and
         * indexInGroup; otherwise b must be -1 and e must equal nextGroupIndex. Example: matching
         * uid, playingAd false, b = -1, e = 2, nextGroupIndex 2 gives true.
         */
        @JvmStatic
        fun isMatchingPeriod(
            periodId: AB0,
            uid: Any?,
            playingAd: Boolean,
            groupIndex: Int,
            indexInGroup: Int,
            nextGroupIndex: Int,
        ): Boolean {
            val equals = periodId.a == uid
            if (!equals) return false
            val b = periodId.b
            return playingAd && b == groupIndex && periodId.c == indexInGroup ||
                !playingAd && b == -1 && periodId.e == nextGroupIndex
        }
    }
}
