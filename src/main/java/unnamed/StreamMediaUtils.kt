/*
 * One class whose instances differ only by the integer type and stand in for many small
 * interfaces: Retrofit body converters, a keystore key generator, fixed density, size and layout
 * values, and an audio track provider. Only convert reads type, so every other override behaves
 * the same for every preset. The companion holds the preset instances, alignment constants and
 * their alias names, and stateless helpers. selectStreams picks up to 100 streams round-robin
 * across source groups. recentDays and overlapsRecentHours work on a window of at most 168 hours,
 * and maxBytesPerSecond and getAudioTrackAttributes feed audio track setup.
 */
package unnamed

import android.media.AudioAttributes
import android.media.AudioTrack
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import com.dordavan.core.domain.model.StreamOption
import com.dordavan.source.api.SourceInstance
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import retrofit2.Converter

/**
 * type is fixed at construction and only matters in convert, where 6 to 10 pick a conversion and
 * every other value closes the body and yields null.
 */
class StreamMediaUtils(@JvmField val type: Int) : DrawCacheParams, TimeSpan, CoroutineKey, SecretKeyProvider,
    Converter<Any?, Any?>, AudioTrackProvider, DrmSessionSupport {

    companion object {
        @JvmField
        val VARIANT_0 = StreamMediaUtils(0)

        @JvmField
        val VARIANT_1 = StreamMediaUtils(1)

        /**
         * Each alignment takes a horizontal bias and then a vertical bias, each from -1 to 1, with
         * 0 as center: -1 is start or top and 1 is end or bottom.
         */
        @JvmField
        val TOP_START = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val TOP_END = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val CENTER_START = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val CENTER = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val CENTER_END = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val BOTTOM_START = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val BOTTOM_CENTER = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val BOTTOM_END = BiasAlignment(1.0f, 1.0f)

        @JvmField
        val TOP = VerticalBias(-1.0f)

        @JvmField
        val CENTER_VERTICALLY = VerticalBias(0.0f)

        @JvmField
        val BOTTOM = VerticalBias(1.0f)

        @JvmField
        val START = HorizontalBias(-1.0f)

        @JvmField
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)

        @JvmField
        val END = HorizontalBias(1.0f)

        @JvmField
        val VARIANT_3 = StreamMediaUtils(3)

        @JvmField
        val VARIANT_4 = StreamMediaUtils(4)

        @JvmField
        val VARIANT_5 = StreamMediaUtils(5)

        /**
         * The converter presets use the type numbers that convert branches on, from 6 for
         * buffering through 11 for void.
         */
        @JvmField
        val BUFFERING_BODY_CONVERTER = StreamMediaUtils(6)

        @JvmField
        val REQUEST_BODY_CONVERTER = StreamMediaUtils(7)

        @JvmField
        val STREAMING_BODY_CONVERTER = StreamMediaUtils(8)

        @JvmField
        val TO_STRING_CONVERTER = StreamMediaUtils(9)

        @JvmField
        val UNIT_BODY_CONVERTER = StreamMediaUtils(10)

        @JvmField
        val VOID_BODY_CONVERTER = StreamMediaUtils(11)

        @JvmField
        val CALLBACK = IndexedCallback(6)

        @JvmField
        val VARIANT_13 = StreamMediaUtils(13)

        @JvmField
        val VARIANT_16 = StreamMediaUtils(16)

        @JvmField
        val VARIANT_17 = StreamMediaUtils(17)

        @JvmField
        val CONTENT_DATA_TYPE_1 = AndroidContentDataType(1)

        @JvmField
        val CONTENT_DATA_TYPE_2 = AndroidContentDataType(2)

        @JvmField
        val VARIANT_19 = StreamMediaUtils(19)

        @JvmField
        val VARIANT_20 = StreamMediaUtils(20)

        @JvmField
        val VARIANT_21 = StreamMediaUtils(21)

        @JvmField
        val VARIANT_22 = StreamMediaUtils(22)

        @JvmField
        val VARIANT_23 = StreamMediaUtils(23)

        @JvmField
        val VARIANT_24 = StreamMediaUtils(24)

        @JvmField
        val VARIANT_25 = StreamMediaUtils(25)

        @JvmField
        val VARIANT_26 = StreamMediaUtils(26)

        @JvmField
        val VARIANT_27 = StreamMediaUtils(27)

        /**
         * These shared defaults are what getLayoutDirection and density return for every instance.
         */
        @JvmField
        val DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr

        @JvmField
        val DEFAULT_DENSITY = DensityImpl(1.0f, 1.0f)

        @JvmField
        val VARIANT_28 = StreamMediaUtils(28)

        @JvmField
        val VARIANT_29 = StreamMediaUtils(29)

        @JvmStatic
        fun selectStreams(
            utils: StreamMediaUtils,
            streams: List<StreamOption>,
            reserved: Int,
            selectedOption: StreamOption?
        ): StreamSelection {
            // With no streams, both lists are empty and both counts are 0.
            if (streams.isEmpty()) {
                return StreamSelection(emptyList(), emptyList(), 0, 0)
            }
            // Streams grouped by "<sourceType>/<sourceId>"
            val groups = streams.groupBy { "${it.sourceTag.sourceType}/${it.sourceTag.sourceId}" }
            // Duplicate ids are removed within each group. The sorted map visits groups in key
            // order, so the round-robin order is the same on every call for the same input.
            val uniqueGroups = groups.mapValues { entry -> entry.value.distinctBy { it.id } }.toSortedMap()
            val uniqueCounts = uniqueGroups.mapValues { it.value.size }
            // Each group's queue holds whatever StreamSampler.sample(100, …) returns for that
            // group's unique streams.
            val queues = uniqueGroups.mapValues { StreamQueue(StreamSampler.sample(100, it.value)) }

            // seen spans all groups, so a stream id found in two groups is taken only once, and
            // the pre-selected option is never added a second time.
            val seen = HashSet<String>(minOf(streams.size, 200))
            val selected = ArrayList<StreamOption>(100)
            // The currently chosen stream always comes first
            if (selectedOption != null && streams.any { it.id == selectedOption.id }) {
                seen.add(selectedOption.id)
                selected.add(streams.first { it.id == selectedOption.id })
            }

            // The cap on non-primary streams applies only when there are more than 100 unique ids;
            // with 100 or fewer, every stream polled is taken in turn.
            val manyStreams = streams.distinctBy { it.id }.size > 100
            // A pre-selected option that is not primary already uses up one of the five
            // non-primary slots.
            var nonPrimaryCount = if (manyStreams && selected.isNotEmpty() && !isPrimaryStream(selected[0])) 1 else 0
            val deferred = ArrayList<StreamOption>()
            while (selected.size < 100) {
                // The loop stops once every queue is empty, even if fewer than 100 streams have
                // been chosen.
                if (queues.values.none { !it.isEmpty() }) {
                    break
                }
                // Take one stream from each group per round
                for (queue in queues.values) {
                    if (selected.size >= 100) {
                        break
                    }
                    // This inner loop keeps polling one queue until it adds one stream or the
                    // queue runs dry. Duplicates and deferred streams use up polls but not the
                    // group's turn, so each round adds at most one stream per group.
                    while (true) {
                        val next = queue.poll() as StreamOption? ?: break
                        if (!seen.add(next.id)) {
                            continue
                        }
                        // With many streams, only a few non-primary ones are taken up front
                        if (manyStreams && !isPrimaryStream(next) && nonPrimaryCount >= 5) {
                            deferred.add(next)
                            continue
                        }
                        if (!isPrimaryStream(next)) {
                            nonPrimaryCount++
                        }
                        selected.add(next)
                        break
                    }
                }
            }
            // Deferred non-primary streams fill any slots left after all queues are drained, in
            // the order they were deferred. For example, if only 20 primary streams exist, 20 plus
            // 5 non-primary are chosen first, and deferred ones fill the last 75 slots.
            for (next in deferred) {
                if (selected.size >= 100) {
                    break
                }
                selected.add(next)
            }

            val uniqueTotal = streams.distinctBy { it.id }.size
            val selectedCounts = selected.groupingBy { "${it.sourceTag.sourceType}/${it.sourceTag.sourceId}" }.eachCount()
            // Each group gets one stats entry with its raw count, its unique count and how many of
            // its streams were chosen; a group with nothing chosen shows 0.
            val stats = groups.keys.map { key ->
                StreamGroupStats(key, groups[key]?.size ?: 0, uniqueCounts[key] ?: 0, selectedCounts[key] ?: 0)
            }.sortedWith(IndexedComparator(5))
            // The last two values are the raw input count, which includes duplicates, and the
            // number of unique ids.
            return StreamSelection(selected, stats, streams.size, uniqueTotal)
        }

        @JvmStatic
        fun recentDays(hours: Int, nowMillis: Long): List<DayWindow> {
            val zone = ZoneId.systemDefault()
            val locale = Locale.getDefault()
            // A zero or negative number of hours gives no days.
            if (hours <= 0) {
                return emptyList()
            }
            // The window reaches back at most 168 hours, at 3,600,000 ms per hour. For example,
            // hours = 500 is treated as 168.
            val windowStart = nowMillis - minOf(hours, 168) * 3600000L
            val today = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate()
            val days = ArrayList<DayWindow>(7)
            var day = today
            // Days are walked backward from today, with at most seven entries. Each day's end is
            // the next day's start in the zone, so days of 23 or 25 hours around clock changes
            // keep their true edges.
            while (days.size < 7) {
                val dayStart = day.atStartOfDay(zone).toInstant().toEpochMilli()
                val dayEnd = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli()
                // The walk stops at the first day that ends at or before the window start. For
                // example, with hours = 24 and now at 10:00, today and yesterday are returned,
                // both partial, and the day before ends exactly at yesterday's 00:00, which is
                // before the window start of yesterday's 10:00, so it is left out.
                if (dayEnd <= windowStart || dayStart > nowMillis) {
                    break
                }
                val label: DayLabel = if (day == today) {
                    TodayLabel
                } else if (day == today.minusDays(1L)) {
                    YesterdayLabel
                } else {
                    WeekdayLabel(day.dayOfWeek.getDisplayName(TextStyle.SHORT, locale), day.dayOfMonth)
                }
                // The day is only partly inside the window
                val partial = dayStart < windowStart || dayEnd > nowMillis
                days.add(DayWindow(dayStart, dayEnd, label, partial))
                day = day.minusDays(1L)
            }
            return days
        }

        @JvmStatic
        fun getAudioTrackAttributes(attributes: PlaybackAttributes, tunneling: Boolean): AudioAttributes {
            // With tunneling, a fixed set of attributes is built and the caller's attributes are
            // ignored.
            if (tunneling) {
                return AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build()
            }
            return attributes.platformAttributes().audioAttributes as AudioAttributes
        }

        @JvmStatic
        fun maxBytesPerSecond(encoding: Int): Int {
            // Each listed encoding constant maps to a fixed byte rate. Any encoding that is not
            // listed, such as 13 or 19, throws IllegalArgumentException, so callers must pass only
            // these values.
            return when (encoding) {
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                20 -> 63750
                30 -> 2250000
                else -> throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun overlapsRecentHours(hours: Int, startMillis: Long, endMillis: Long): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // True when the span from startMillis to endMillis overlaps the span from (now minus
            // the capped hours) to now. For example, with hours = 2, a program that ended one hour
            // ago counts, while one that ended three hours ago does not. With hours = 0, only a
            // program running right now counts.
            return endMillis > currentTimeMillis - minOf(hours, 168) * 3600000L && startMillis < currentTimeMillis
        }

        // Names the screens and helpers read for the values above. Where a caller shows no more
        // than a name, the Compose default for that place is used: top start in a box, start in a
        // column, top in a row.

        @JvmField
        val topStart = TOP_START

        @JvmField
        val BoxTopStart = TOP_START

        @JvmField
        val defaultAlignment = TOP_START

        @JvmField
        val DEFAULT_ALIGNMENT = TOP_START

        @JvmField
        val o = TOP_START

        @JvmField
        val topEnd = TOP_END

        @JvmField
        val centerStart = CENTER_START

        @JvmField
        val BoxCenterStart = CENTER_START

        @JvmField
        val center = CENTER

        @JvmField
        val bottomStart = BOTTOM_START

        @JvmField
        val bottomCenter = BOTTOM_CENTER

        @JvmField
        val top = TOP

        @JvmField
        val RowTop = TOP

        @JvmField
        val x = TOP

        @JvmField
        val centerVertically = CENTER_VERTICALLY

        @JvmField
        val RowCenter = CENTER_VERTICALLY

        @JvmField
        val centerAlignment = CENTER_VERTICALLY

        @JvmField
        val y = CENTER_VERTICALLY

        @JvmField
        val start = START

        @JvmField
        val startHorizontally = START

        @JvmField
        val startAlignment = START

        @JvmField
        val ColumnStart = START

        @JvmField
        val A = START

        @JvmField
        val end = END

        @JvmField
        val centerHorizontally = CENTER_HORIZONTALLY

        // The recording lengths that are not whole minutes, and the coroutine key and catalog
        // instance; callers show no preset number, so each has a preset of its own.

        @JvmField
        val UNKNOWN = VARIANT_0

        @JvmField
        val lengthUnknown = UNKNOWN

        @JvmField
        val ZERO = VARIANT_1

        @JvmField
        val lengthNone = ZERO

        @JvmField
        val Key = VARIANT_3

        @JvmField
        val INSTANCE = VARIANT_4

        /** The name the catch-up code calls [overlapsRecentHours] by. */
        @JvmStatic
        fun isWithinHours(hours: Int, startMillis: Long, endMillis: Long): Boolean =
            overlapsRecentHours(hours, startMillis, endMillis)

        // Added for MovieActionButtons: the action row's vertical alignment and
        // the more-menu box's alignment.

        @JvmField
        val verticalAlignment = CENTER_VERTICALLY

        @JvmField
        val boxAlignment = TOP_START
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun generateKey(alias: String): SecretKey {
        // Creates a new 256-bit AES key inside the Android Keystore under the given alias, limited
        // to GCM with no padding; the key material stays in the keystore, and the failures listed
        // in @Throws propagate to the caller.
        val instance = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        instance.init(
            KeyGenParameterSpec.Builder(alias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding")
                .setKeySize(256).build()
        )
        return instance.generateKey()
    }

    override fun density(): Density {
        return DEFAULT_DENSITY
    }

    /**
     * The input order is kept, and an instance whose type has no provider is dropped without a
     * query.
     */
    suspend fun catalogSources(sources: ArrayList<SourceInstance>, lookup: IdentityPredicate): List<SourceInstance> =
        buildList {
            for (instance in sources) {
                val provider = lookup.invoke(instance.type) as SourceProvider? ?: continue
                // runCatching catches every failure of the query but cancellation, which goes on.
                val result = runCatching { provider.capabilitiesFor(instance.instanceId) }
                    .onFailure { if (it is kotlin.coroutines.cancellation.CancellationException) throw it }
                // Default capabilities are fetched for each instance even when the query succeeds.
                // They are used only when the query fails, so a failing provider is judged by its
                // defaults rather than skipped.
                val defaults = provider.defaultCapabilities()
                // Fall back to the provider's default capabilities when the query fails
                val capabilities = result.getOrDefault(defaults)
                if (capabilities.contains(StateFlag.CATALOG)) {
                    add(instance)
                }
            }
        }

    // Both dimensions unspecified (NaN bits)
    override fun size(): Long {
        return 9205357640488583168L
    }

    /**
     * Both paths build their attributes through getAudioTrackAttributes, so tunneling is handled
     * the same on every API level.
     */
    override fun createAudioTrack(config: AudioAttributesConfig, attributes: PlaybackAttributes, sessionId: Int): AudioTrack {
        val sdkInt = AudioFormatCompat.sdkInt
        val tunneling = config.tunneling
        val encoding = config.encoding
        val channelMask = config.channelMask
        val sampleRate = config.sampleRate
        // From API 23 the builder is used, with transfer mode 1 and the configured buffer size and
        // session id; older levels pass the same values to the constructor.
        if (sdkInt >= 23) {
            val format = AudioFormatCompat.audioFormat(sampleRate, channelMask, encoding)
            val audioAttributes = getAudioTrackAttributes(attributes, tunneling)
            val builder = AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(format)
                .setTransferMode(1).setBufferSizeInBytes(config.bufferSize).setSessionId(sessionId)
            // The offload setting is applied only from API 29; below that, config.offload is
            // ignored.
            if (sdkInt >= 29) {
                RenderNodeCompat.setOffloadedPlayback(builder, config.offload)
            }
            return builder.build()
        }
        return AudioTrack(
            getAudioTrackAttributes(attributes, tunneling),
            AudioFormatCompat.audioFormat(sampleRate, channelMask, encoding),
            config.bufferSize,
            1,
            sessionId
        )
    }

    override fun getLayoutDirection(): LayoutDirection {
        return DEFAULT_LAYOUT_DIRECTION
    }

    override fun convert(value: Any?): Any? {
        when (type) {
            6 -> {
                // Type 6 copies the whole body into a DataBuffer. The finally block closes the
                // response even if reading throws, so the returned ContentBody no longer depends
                // on the connection.
                val body = value as HttpResponseBody
                try {
                    // Read the whole body into memory before the response is closed
                    val buffer = DataBuffer()
                    body.source().readAll(buffer)
                    val contentType = body.contentType()
                    val contentLength = body.contentLength()
                    return ContentBody(contentType, contentLength, buffer, 1)
                } finally {
                    body.close()
                }
            }
            // Types 7 and 8 return the value unchanged, null included. Type 8 leaves the response
            // open, so whoever receives it must close it.
            7 -> return value as HttpRequestBody?
            8 -> return value as HttpResponseBody?
            9 -> return value!!.toString()
            // Type 10 and every other unlisted type, 11 and the non-converter presets included,
            // close the body and discard its content. Type 10 then returns Unit, and the others
            // return null.
            10 -> {
                (value as HttpResponseBody).close()
                return Unit
            }
            else -> {
                (value as HttpResponseBody).close()
                return null
            }
        }
    }

    override fun formatSupport(format: AudioFormatInfo): Int {
        // Returns 1 when the format has sourceInfo and 0 otherwise; nothing else about the format
        // is checked.
        return if (format.sourceInfo != null) 1 else 0
    }

    /**
     * release, reset and register do nothing, and the callback passed to register is never stored
     * or called.
     */
    override fun release() {
    }

    override fun reset() {
    }

    override fun register(looper: Looper, callback: AudioSinkCallback) {
    }

    /** The name the home screen calls [catalogSources] by. */
    suspend fun resolve(sources: ArrayList<SourceInstance>, lookup: IdentityPredicate): List<SourceInstance> =
        catalogSources(sources, lookup)
}
