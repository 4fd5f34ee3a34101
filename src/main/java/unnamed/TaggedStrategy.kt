/*
 * TaggedStrategy packs several unrelated behaviours into one class whose integer kind is fixed at
 * construction; text boundary lookup, equality and toString branch on that kind, while the other
 * methods ignore it. The rest are helpers: a factory and a test for metadata decoders, file
 * delete, move and create, and preferences read and write. readPreferences and writePreferences
 * are inverses: one turns a MutablePreferences map into a PreferencesProto message and writes it
 * to an okio sink, the other parses that message back into a map. The companion holds preset
 * instances, a lazily made kind-10 singleton guarded by LOCK, and standalone helpers for building
 * a data store, deciding licence state, tracking session progress and building tags.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.entitlement.token.EntitlementClaims
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import okio.BufferedSink

/**
 * Only timeAt, areEqual and toString look at kind, so two instances of different kinds act the
 * same in every other method.
 */
class TaggedStrategy(val kind: Int) : EntryClearer, BoundaryFunction, CoroutineKey, EqualityPolicy,
    DrawContentAction, Tagged {
    /**
     * Delegates to the iterable's own clear for every kind.
     */
    override fun clear(entries: EntryIterable) = entries.clear()
    /**
     * Both branches cast node.layout to GlyphSet, so any other layout type throws
     * ClassCastException.
     */
    override fun timeAt(node: Dv, offset: Int): Long {
        when (kind) {
            // Finds the nearest break at or before offset and at or after it in the span text,
            // then packs both ends into one Long.
            26 -> {
                val text = (node.layout as GlyphSet).span.text.value
                val start = TextFormatting.precedingBreak(offset, text)
                val stop = TextFormatting.followingBreak(offset, text)
                return Hashing.pack(start, stop)
            }

            else -> {
                // Every kind except 26 takes the bounds straight from the GlyphSet.
                val range = (node.layout as GlyphSet).boundsAt(offset)
                return range
            }
        }
    }

    override fun areEqual(
        first: Any?,
        second: Any?
    ): Boolean {
        // Kind 15 reports false even when both arguments are the same object; every other kind
        // compares by reference, so two separately built but equal strings are unequal.
        when (kind) {
            15 -> {
                return false
            }

            else -> {
                return first === second
            }
        }
    }

    /**
     * Draws the wrapped content whatever the kind.
     */
    override fun runAction(scope: ContentDrawScope) = scope.drawContent2()
    /**
     * Returns false for every pair and every kind, unlike areEqual.
     */
    override fun neverEqual(first: Any?, second: Any?) = false

    /**
     * A null mimeType throws before the match, and its message ends in "null". Both emsg and AIT
     * produce a ProgrammeQueue, told apart only by the argument 1 or 0. The five accepted types
     * match the ones isMetadataMime lists, so the two must be changed together.
     */
    fun createDecoder(format: AudioFormat3): ResultKt {
        val mimeType = format.mimeType ?: throw IllegalArgumentException(
            StringUtils.concat(
                "Attempted to create decoder for unsupported MIME type: ",
                format.mimeType
            )
        )
        when (mimeType) {
            "application/x-emsg" -> return ProgrammeQueue(1)
            "application/x-scte35" -> return PacketDecoder()
            "application/id3" -> return Id3Decoder(null)
            "application/x-icy" -> return IcyDecoder()
            "application/vnd.dvb.ait" -> return ProgrammeQueue(0)
            else -> throw IllegalArgumentException(
                StringUtils.concat(
                    "Attempted to create decoder for unsupported MIME type: ",
                    mimeType
                )
            )
        }
    }

    @Throws(IOException::class)
    fun deleteFile(file: File) {
        // A false result from delete is accepted when the file is already gone, so deleting a
        // missing file succeeds quietly.
        if (!file.delete() && file.exists()) throw IOException("failed to delete $file")
    }

    /**
     * Empties the directory depth first but leaves the directory itself in place. listFiles
     * returns null for a plain file or an unreadable directory, which becomes an IOException. An
     * error partway through leaves the earlier entries deleted.
     */
    @Throws(IOException::class)
    fun deleteRecursively(file: File) {
        val files = file.listFiles()
            ?: throw IOException("not a readable directory: $file")
        val it = files.iterator()
        while (it.hasNext()) {
            val f = it.next()
            // The recursive call must empty a subdirectory first, because File.delete cannot
            // remove a directory that still has entries.
            if (f.isDirectory) deleteRecursively(f)
            if (!f.delete()) throw IOException("failed to delete $f")
        }
    }

    fun exists(file: File): Boolean = file.exists()

    fun readPreferences(source: ByteSource): MutablePreferences {
        // Protobuf parse errors are rethrown as CorruptionException, with the parse error as the
        // cause.
        val proto = try {
            PreferencesProto.parseFrom(InputStreamAdapter(source, 1))
        } catch (e: InvalidProtobufException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        // The working map is marked loaded before entries are added. The returned object is a
        // different, freshly built MutablePreferences.
        val preferences = MutablePreferences(false)
        preferences.markLoaded()
        val entries = proto.preferencesMap.entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next()
            val key = entry.key
            val value = entry.value
            val valueCase = value.valueCaseNumber
            // A value case number of 0 is handled before the table lookup and ends in the "Value
            // case is null." error. Any other number goes through StringUtils.ordinalOf and
            // EnumOrdinalMap.mapping to a branch from 1 to 9, and a result outside those throws
            // IllegalEnumException.
            when (if (valueCase == 0) {
                -1
            } else {
                EnumOrdinalMap.mapping[StringUtils.ordinalOf(valueCase)]
            }) {
                -1 -> throw CorruptionException("Value case is null.", null)
                1 -> preferences[DelayHelper.booleanKey(key)] = value.booleanValue()
                // Float, double, string-set and byte values are keyed with NamedKey2 directly,
                // while boolean, int, long and string keys come from the DelayHelper factories.
                2 -> preferences[NamedKey2(key)] = value.floatValue()
                3 -> preferences[NamedKey2(key)] = value.doubleValue()
                4 -> preferences[DelayHelper.intKey(key)] = value.intValue()
                5 -> preferences[DelayHelper.longKey(key)] = value.longValue()
                6 -> {
                    val stringKey = DelayHelper.stringKey(key)
                    val stringValue = value.stringValue()
                    preferences[stringKey] = stringValue
                }

                7 -> {
                    val setKey = NamedKey2(key)
                    val strings = value.stringSet().strings()
                    // The proto's string list is turned into a Set, so duplicate strings collapse
                    // into one.
                    preferences[setKey] = CollectionUtils.toSet(strings)
                }

                8 -> {
                    val bytesKey = NamedKey2(key)
                    val bytesValue = value.bytes()
                    val size = bytesValue.size()
                    // An empty value reuses the shared ByteUtil.EMPTY_BYTES array. A non-empty one
                    // is copied into a new array, so the stored array is not the proto's own
                    // storage.
                    val data = if (size == 0) {
                        ByteUtil.EMPTY_BYTES
                    } else {
                        val copy = ByteArray(size)
                        bytesValue.copyTo(copy, size)
                        copy
                    }
                    preferences[bytesKey] = data
                }

                // This branch is the "not set" case found through the table, separate from the raw
                // case number 0 that is caught above.
                9 -> throw CorruptionException("Value not set.", null)
                else -> throw IllegalEnumException(0)
            }
        }
        // Returns a new MutablePreferences over a mutable copy of the collected map, built with
        // true rather than the false used for the working map.
        return MutablePreferences(MapUtils.toMutableMap(preferences.toMap()), true)
    }

    /**
     * With an empty list it returns without calling the store at all. Otherwise it walks the items
     * in order: Watched items are skipped, and the first item whose state is SeasonEmpty or
     * missing is resolved at once. SeasonProgress, or running out of items, leads to resolve with
     * a null item. For example, states [Watched, Watched, null] resolve the third item, while
     * [Watched, SeasonProgress, null] resolve null.
     */
    suspend fun resolveMediaItems(
        store: MediaItemStore,
        seriesId: String,
        current: MediaItem?,
        items: List<MediaItem>
    ) {
        if (items.isEmpty()) return
        // Progress comes from the current item when it belongs to this series, and otherwise from
        // the series as a whole.
        val progress: SeriesWatchProgress = if (current != null && IdParser.seriesIdOf(current) == seriesId) {
            store.loadEpisode(current)
        } else {
            store.loadProgress(seriesId)
        }
        val map = episodeStates(progress)
        val it = items.iterator()
        while (it.hasNext()) {
            val item = it.next()
            val season = item.season
            val episode = item.episode
            var key: EpisodeKey? = null
            // An item with no season or no episode gets no key and so no state, which makes it
            // count as unwatched and be resolved.
            if (season != null && episode != null) {
                key = EpisodeKey(season, episode)
            }
            var state: ActionState? = null
            if (key != null) {
                state = map[key]
            }
            if (state is Watched) {
                continue
            }
            if (state is SeasonProgress) {
                break
            }
            if (state == SeasonEmpty || state == null) {
                store.resolve(seriesId, item, current)
                return
            }
            // Any state type not handled above throws IllegalEnumException.
            throw IllegalEnumException(0)
        }
        store.resolve(seriesId, null, current)
    }

    /**
     * The target is deleted first because File.renameTo may refuse to overwrite an existing file
     * on some platforms. If the rename then fails, the old target is already gone when the
     * IOException is thrown.
     */
    @Throws(IOException::class)
    fun moveFile(from: File, to: File) {
        deleteFile(to)
        if (!from.renameTo(to)) {
            throw IOException("failed to rename $from to $to")
        }
    }

    /**
     * The file is opened with truncation, not in append mode. On FileNotFoundException the parent
     * directories are created and the open is tried once more, and a second failure propagates to
     * the caller.
     */
    @Throws(FileNotFoundException::class)
    fun createWriter(file: File): ProtoSink {
        val writeStream = try {
            ProtoSink(FileOutputStream(file, false), 1, SinkTimeout())
        } catch (suppressed: FileNotFoundException) {
            file.parentFile.mkdirs()
            ProtoSink(FileOutputStream(file, false), 1, SinkTimeout())
        }
        return writeStream
    }

    /**
     * Returns true for exactly the five types createDecoder accepts, and false when mimeType is
     * null.
     */
    fun isMetadataMime(format: AudioFormat3): Boolean {
        val mimeType = format.mimeType
        return "application/id3" == (mimeType) ||
                "application/x-emsg" == (mimeType) ||
                "application/x-scte35" == (mimeType) ||
                "application/x-icy" == (mimeType) ||
                "application/vnd.dvb.ait" == (mimeType)
    }

    /**
     * Each key is cast to NamedKey2 and each value's runtime type picks its PreferenceValue
     * setter. A Set is cast to Set<String> without checking its elements. An unsupported type
     * throws IllegalStateException naming its class, and a null value fails at the value!! in that
     * message.
     */
    @Throws(IOException::class)
    fun writePreferences(preferences: Any, sink: BufferedSink) {
        val map = (preferences as MutablePreferences).toMap()
        val mapBuilder = PreferencesProto.newBuilder()
        val entrySet = map.entries
        val it = entrySet.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            val key = entry.key as NamedKey2
            val value = entry.value
            val name = key.name
            val protoValue = when (value) {
                is Boolean -> PreferenceValue.newBuilder().let { builder ->
                    builder.copyOnWrite()
                    // Each builder calls copyOnWrite before its instance is changed, following the
                    // protobuf-lite builder pattern; the string-set branch does this for both of
                    // its builders.
                    PreferenceValue.setBoolean(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Float -> PreferenceValue.newBuilder().let { builder ->
                    builder.copyOnWrite()
                    PreferenceValue.setFloat(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Double -> PreferenceValue.newBuilder().let { builder ->
                    builder.copyOnWrite()
                    PreferenceValue.setDouble(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Int -> PreferenceValue.newBuilder().let { builder ->
                    builder.copyOnWrite()
                    PreferenceValue.setInteger(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Long -> PreferenceValue.newBuilder().let { builder ->
                    builder.copyOnWrite()
                    PreferenceValue.setLong(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is String -> PreferenceValue.newBuilder().let { builder ->
                    builder.copyOnWrite()
                    PreferenceValue.setString(builder.instance as PreferenceValue, value)
                    builder.build() as PreferenceValue
                }
                is Set<*> -> PreferenceValue.newBuilder().let { builder ->
                    val setBuilder = StringSetValue.newBuilder()
                    @Suppress("UNCHECKED_CAST")
                    val strings = value as Set<String>
                    setBuilder.copyOnWrite()
                    StringSetValue.addAllStrings(setBuilder.instance as StringSetValue, strings)
                    builder.copyOnWrite()
                    PreferenceValue.setStringSet(builder.instance as PreferenceValue, setBuilder.build() as StringSetValue)
                    builder.build() as PreferenceValue
                }
                is ByteArray -> PreferenceValue.newBuilder().let { builder ->
                    val bytes = ByteString.copyFrom(value, 0, value.size)
                    builder.copyOnWrite()
                    PreferenceValue.setBytes(builder.instance as PreferenceValue, bytes)
                    builder.build() as PreferenceValue
                }
                else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value!!.javaClass.name}")
            }
            // copyOnWrite comes before every put so the map builder changes only its own copy of
            // the message.
            mapBuilder.copyOnWrite()
            // Keys are stored by name only, so two keys with the same name but different value
            // types keep only the last one written.
            PreferencesProto.internalMap(mapBuilder.instance as PreferencesProto).put(name, protoValue)
        }
        val message = mapBuilder.build()
        val output = SinkAdapter(sink)
        val size = message.sizeOf(null)
        // The write buffer is the message size, capped at 4096 bytes: a 100-byte message gets a
        // 100-byte buffer, while a 10000-byte one goes out in 4096-byte blocks.
        val protoWriter = ProtoWriter(output, if (size > 4096) 4096 else size)
        message.writeTo(protoWriter)
        // Bytes still in the buffer after writeTo are pushed to the sink here, and only when there
        // are some.
        if (protoWriter.position > 0) {
            protoWriter.flushBuffer()
        }
    }

    /**
     * Only kinds 1, 15 and 24 have names; any other kind uses the default Any.toString.
     */
    override fun toString() = when (kind) {
        1 -> "FileSystem.SYSTEM"
        15 -> "NeverEqualPolicy"
        24 -> "ReferentialEqualityPolicy"
        else -> super.toString()
    }

    companion object {
        /**
         * Volatile, and assigned inside getInstance only while LOCK is held.
         */
        @Volatile
        var cachedInstance: TaggedStrategy? = null

        /**
         * No preset uses kind 10, since that kind is created lazily by getInstance.
         */
        val SYSTEM_FILE_SYSTEM = TaggedStrategy(1)
        val NAN_RECT = Rect2(
            Float.NaN,
            Float.NaN,
            Float.NaN,
            Float.NaN
        )
        val KIND_3 = TaggedStrategy(3)
        val KIND_4 = TaggedStrategy(4)
        val KIND_5 = TaggedStrategy(5)
        /**
         * A second, distinct kind-5 instance, so it is not the same reference as KIND_5.
         */
        val KIND_5_ALT = TaggedStrategy(5)
        val KIND_6 = TaggedStrategy(6)
        val KIND_7 = TaggedStrategy(7)
        val KIND_8 = TaggedStrategy(8)
        val KIND_9 = TaggedStrategy(9)
        val LOCK = Any()
        val KIND_11 = TaggedStrategy(11)
        val KIND_12 = TaggedStrategy(12)
        @JvmField val KIND_13 = TaggedStrategy(13)
        val KIND_14 = TaggedStrategy(14)
        @JvmField val KIND_15 = TaggedStrategy(15)
        val KIND_16 = TaggedStrategy(16)
        val KIND_17 = TaggedStrategy(17)
        val KIND_18 = TaggedStrategy(18)
        val KIND_19 = TaggedStrategy(19)
        @JvmField val KIND_20 = TaggedStrategy(20)
        val KIND_22 = TaggedStrategy(22)
        val KIND_23 = TaggedStrategy(23)
        val KIND_24 = TaggedStrategy(24)
        val KIND_25 = TaggedStrategy(25)
        val KIND_26 = TaggedStrategy(26)
        val KIND_27 = TaggedStrategy(27)
        @JvmField val BI_KIND_27 = BinaryStrategy(27)
        val BI_KIND_28 = BinaryStrategy(28)
        val BI_KIND_29 = BinaryStrategy(29)
        val RANGE_MAPPER = CursorRangeMapper(0)
        val KIND_29 = TaggedStrategy(29)
        /**
         * clock has no default and comes after the defaulted parameters, so a caller that relies
         * on the defaults must pass it by name. Storage always uses
         * PreferencesSerializers.INSTANCE, whatever serializer is passed.
         */
        fun createDataStore(
            serializer: DataStoreSerializer? = null,
            migrations: List<Any?> = emptyList(),
            scope: ContextScope = CoroutineUtils.scopeOf(
                CoroutineLauncher.plus(
                    DispatcherHolder.shared,
                    AppUtils.emptyState()
                )
            ),
            clock: Clock2
        ): ForwardingFlow {
            val storage = FileStorage(
                PreferencesSerializers.INSTANCE,
                PathProvider(
                    0,
                    clock
                )
            )
            // A null serializer falls back to DefaultMapper(27).
            val handler = serializer ?: DefaultMapper(27)
            // All the migrations are wrapped in one ListEmitter inside a one-element list.
            val migrationList = FlowUtil.singletonList(
                ListEmitter(
                    migrations,
                    null
                )
            )
            val repository = DataStoreCore(
                storage,
                migrationList,
                handler,
                scope
            )
            // The core is wrapped in ForwardingFlow twice.
            val inner = ForwardingFlow(
                repository
            )
            return ForwardingFlow(
                inner
            )
        }

        /**
         * The checks run in order, and the first match wins: a null record gives the default; any
         * status gives Denied for INACTIVE or EXPIRED, and throws for other statuses;
         * FUTURE_FORMAT is denied with the flag true; a null clock gives the default. Only after
         * these checks does the expiry logic below run.
         */
        fun resolveLicence(
            record: LicenceRecord?,
            result: LicenceResult?,
            clock: LicenceClock?
        ): LicenceDecision {
            when {
                record == null -> return DecisionDefaults.DEFAULT
                record.status != null -> {
                    return when (record.status) {
                        LicenceStatus.INACTIVE -> Denied(
                            LicenceDenial.LICENCE_INACTIVE
                        )
                        LicenceStatus.EXPIRED -> Denied(
                            LicenceDenial.LICENCE_EXPIRED
                        )
                        else -> throw IllegalEnumException(0)
                    }
                }
                record.failureKind == CacheFailureKind.FUTURE_FORMAT -> {
                    return Denied(
                        LicenceDenial.GRACE_EXPIRED, true
                    )
                }
                clock == null -> return DecisionDefaults.DEFAULT
                else -> {
                    // A result of any type other than LicenceGranted, LicenceFailure or null
                    // throws IllegalEnumException.
                    val verified: EntitlementClaims? = when {
                        result is LicenceGranted -> result.claims
                        result is LicenceFailure -> result.verifiedClaims
                        result == null -> null
                        else -> throw IllegalEnumException(0)
                    }
                    // The claims expiry counts only when it is an ExpiresAt. Null values drop out,
                    // so earliestExpiry is the smaller of the two expiries that are present, or
                    // null when neither is.
                    val claimsExpiry = (verified?.licenceExpiry as? ExpiresAt)?.millis
                    val earliestExpiry = CollectionUtils.minOrNull(
                        ListUtils.filterNotNull(
                            arrayOf(
                                claimsExpiry,
                                record.expiresAt
                            )
                        )
                    )
                    val nowUnix = clock.nowMillis
                    // The hard expiry check runs only when failureKind is null. When failureKind
                    // is set, earliestExpiry still caps the grace period below, so an expired
                    // licence still ends in Denied.
                    if (record.failureKind == null && earliestExpiry != null && nowUnix >= earliestExpiry) {
                        return Denied(
                            LicenceDenial.LICENCE_EXPIRED
                        )
                    }
                    // A grant counts only when the record shows no failure; a grant with a failure
                    // kind falls through to the grace-period path.
                    if (result is LicenceGranted && record.failureKind == null) {
                        return Entitled((result as LicenceGranted).claims)
                    }
                    // 14 days after the first check
                    val provisionalUntil = clock.startMillis + 1209600000L
                    // Example: startMillis 0 and earliestExpiry 1,000,000,000 give grace
                    // 1,000,000,000, so now 500,000,000 returns Provisional(1,000,000,000). With
                    // no expiry, grace is 1,209,600,000, and now 1,300,000,000 returns Denied with
                    // the flag set to failureKind != null.
                    val grace = if (earliestExpiry != null) Math.min(
                        provisionalUntil,
                        earliestExpiry
                    ) else provisionalUntil
                    return if (nowUnix < grace) Provisional(
                        grace
                    ) else Denied(
                        LicenceDenial.GRACE_EXPIRED,
                        record.failureKind != null
                    )
                }
            }
        }

        /**
         * Every call takes LOCK, even after the instance exists. The method returns whatever
         * cachedInstance holds, and creates a kind-10 instance only while it is null.
         */
        @JvmStatic
        fun getInstance(): TaggedStrategy {
            synchronized(
                LOCK
            ) {
                if (cachedInstance == null) {
                    val created =
                        TaggedStrategy(
                            10
                        )
                    cachedInstance = created
                }
                return cachedInstance!!
            }
        }

        fun updateSession(
            previous: SessionRecord?,
            lifetimeId: String,
            now: Long,
            boot: BootTimestamp,
            interval: Long
        ): ProgressStep {
            // With no previous record, a new one starts at now, uses lifetimeId as both the first
            // and the current id, has count 1, and takes its elapsed time and boot count from
            // boot.
            val current = if (previous == null) {
                SessionRecord(
                    now,
                    lifetimeId,
                    lifetimeId,
                    1,
                    boot.elapsed,
                    boot.bootCount
                )
            } else if (previous.lifetimeId != lifetimeId) {
                // A new lifetime id keeps the original start times, boot count and first id, and
                // adds one to the count.
                SessionRecord(
                    previous.startedAt,
                    previous.firstLifetimeId,
                    lifetimeId,
                    previous.lifetimeCount + 1,
                    previous.startedAtElapsed,
                    previous.bootCount
                )
            } else {
                previous
            }
            // In the first lifetime this is false rather than null, so the elvis below never runs
            // and due is always false. In later lifetimes it becomes null when both boot counts
            // are known and differ, or when elapsed time has gone backwards, and only then does
            // wall-clock time decide. Example: startedAtElapsed 1000, boot.elapsed 5000 and
            // interval 3000 give 4000 >= 3000, so due is true.
            val counterDecidesDue = if (current.firstLifetimeId == lifetimeId) false else {
                val ourBoot = current.bootCount
                val currentBoot = boot.bootCount
                if (ourBoot != null && currentBoot != null && ourBoot != currentBoot) null
                else if (boot.elapsed >= current.startedAtElapsed) boot.elapsed - current.startedAtElapsed >= interval else null
            }
            val due = counterDecidesDue
                ?: (now >= current.startedAt && now - current.startedAt >= interval)
            // The second field is true whenever a new record was built above, and also when there
            // was no previous record.
            return ProgressStep(
                current,
                current != previous,
                due
            )
        }

        @JvmStatic
        fun makeWorkTag(tag: String): String {
            val prefix = "WM-"
            val id = tag
            val sb = StringBuilder(23)
            sb.append(prefix)
            if (id.length <= 20) {
                sb.append(id)
            } else {
                sb.append(id.substring(0, 20))
            }
            return sb.toString()
        }
    }
}
