/*
 * Collects static helpers that the rest of the program reaches through the companion: cursor
 * column lookup and LIMIT/OFFSET paging over a bound query, coroutine job checks and resumption,
 * XMP motion photo parsing, EPG and mapping writes, Compose UI pieces, rounding and duration
 * conversion, bitmap and text layout setup, and file store cleanup. Most functions are independent
 * and keep nothing between calls. Apart from the mutable sharedInstance, the companion fields are
 * read-only references. parseMotionPhotoXmp reads the three key arrays and hands directory
 * elements to parseContainerDirectory, while insertProgrammes resolves a key per source through
 * resolveSourceKey. ErrorContent delegates to ProvideMediaCompositionLocals, PlaybackErrorOverlay
 * styles its buttons with focusableCardScale, and the trailing functions forward unchanged to the
 * helpers above them.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.dordavan.core.database.DordavanDatabase_Impl
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringReader
import java.util.ConcurrentModificationException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * Only resolve is abstract and it has no body here; every other member sits in the companion and
 * is called without an instance.
 */
abstract class MediaUtils {
    abstract fun resolve(key: String, items: List<*>): List<*>

    companion object {
        @JvmField
        var sharedInstance: SharedState? = null

        @JvmField
        val primaryLimiter = ComposableLambda(636288403, SingletonContent(0), false)

        @JvmField
        val secondaryLimiter = ComposableLambda(-1357803046, SingletonContent(1), false)

        @JvmField
        val lock = Any()

        @JvmField
        val emptyState = EmptyState()

        // parseMotionPhotoXmp takes the first of these attributes present on an rdf:Description
        // element, so earlier entries win when several are set, and the value must parse as the
        // integer 1.
        @JvmField
        val motionPhotoFlagKeys =
            arrayOf(
                "Camera:MotionPhoto",
                "GCamera:MotionPhoto",
                "Camera:MicroVideo",
                "GCamera:MicroVideo",
            )

        // Read the same way as the flag keys: the first present attribute is parsed with toLong,
        // and a missing value or -1 becomes the unset timestamp.
        @JvmField
        val motionPhotoTimestampKeys =
            arrayOf(
                "Camera:MotionPhotoPresentationTimestampUs",
                "GCamera:MotionPhotoPresentationTimestampUs",
                "Camera:MicroVideoPresentationTimestampUs",
                "GCamera:MicroVideoPresentationTimestampUs",
            )

        // When one of these is present, its value becomes the length of a video/mp4 item that
        // follows a JPEG item whose length and padding are 0.
        @JvmField
        val microVideoOffsetKeys =
            arrayOf(
                "Camera:MicroVideoOffset",
                "GCamera:MicroVideoOffset",
            )

        /**
         * Focus scale modifier for cards. Bits of [defaults] select the default scale (1),
         * colour (2), selected flag (0x10) and enabled flag (0x20).
         */
        @JvmStatic
        fun UiModifier.focusableCardScale(
            scale: Float,
            color: Long,
            radius: Float,
            selected: Boolean,
            enabled: Boolean,
            composer: UiComposer,
            defaults: Int,
        ): UiModifier {
            // This replace group must be closed by the endGroup below before returning, so the
            // composer's group stack stays balanced.
            composer.startReplaceGroup(-83794770)
            // Each set bit in defaults replaces the argument with its default.
            // PlaybackErrorOverlay passes 55 (0x37: bits 1, 2, 4, 0x10 and 0x20), so its 0.0f
            // scale and 0L colour are ignored and it gets scale 1.06, the default colour, selected
            // false and enabled true. radius always comes from the argument, which is 12f there.
            val resolvedScale = if ((defaults and 1) != 0) 1.06f else scale
            val resolvedColor = if ((defaults and 2) != 0) UiHelpers2.color(4293445498L) else color
            val resolvedSelected = if ((defaults and 0x10) != 0) false else selected
            val resolvedEnabled = if ((defaults and 0x20) != 0) true else enabled
            val modifier =
                ModifierComposition.composed(
                    this,
                    FocusScaleFactory(resolvedScale, resolvedEnabled, resolvedColor, radius, 2, resolvedSelected),
                )
            composer.endGroup(false)
            return modifier
        }

        // Peels NullableDescriptor layers recursively, so a nullable wrapper around a nullable
        // contextual descriptor still reaches the ContextualDescriptor; any other kind of
        // descriptor ends the search with null.
        @JvmStatic
        fun SerialDescriptor.findRelatedDescriptor(): DescriptorClass? = when (this) {
            is ContextualDescriptor -> this.b
            is NullableDescriptor -> this.original.findRelatedDescriptor()
            else -> null
        }

        @JvmStatic
        fun getColumnIndexCompat(
            cursor: Cursor,
            name: String,
        ): Int {
            // Lookup order is the plain name, then the backtick-quoted name, then, only on older
            // platforms, a scan for a table-qualified column; the first hit wins.
            val index = cursor.getColumnIndex(name)
            if (index >= 0) return index
            val quoted = cursor.getColumnIndex("`$name`")
            if (quoted >= 0) return quoted
            // From SDK 26 on, or for an empty name, the two direct lookups are final and -1 means
            // not found.
            if (Build.VERSION.SDK_INT > 25 || name.isEmpty()) return -1

            // older platforms may report columns with a table prefix
            val columnNames = cursor.columnNames
            val suffix = ".$name"
            val quotedSuffix =
                Outlines.concatWithChar(
                    '`',
                    ".",
                    name,
                )
            for (i in columnNames.indices) {
                val columnName = columnNames[i]
                // A candidate needs at least the name, the dot and one more character. For name
                // "id" the minimum length is 4, so "t.id" is checked while ".id" is skipped.
                if (columnName.length < name.length + 2) {
                    continue
                }
                // Matches are tried in column order, so when two tables expose the same suffix, as
                // in "a.id" and "b.id", the lower index is returned.
                if (columnName.endsWith(suffix) || columnName[0] == '`' && columnName.endsWith(quotedSuffix)) {
                    return i
                }
            }
            return -1
        }

        @JvmStatic
        fun getColumnIndexOrThrow(
            cursor: Cursor,
            name: String,
        ): Int {
            // Delegates the lookup so the quoted and prefixed fallbacks also apply here; only a -1
            // leads to the exception.
            val index = getColumnIndexCompat(cursor, name)
            if (index >= 0) return index

            var columns = "unknown"
            // Reading the names may itself fail. The message then says "unknown", and the
            // IllegalArgumentException for the missing column is still the one thrown.
            try {
                columns = cursor.columnNames.joinToString()
            } catch (_: Exception) {
                // keep the placeholder if the names can't be read
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $columns")
        }

        // Fetches the Job element of the context and fails at once, rather than returning null,
        // when the context carries none.
        @JvmStatic
        fun requireJob(context: CoroutineContext): TaskJob =
            context[JobKeys.job]
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

        @JvmStatic
        fun HashedArraySet.startIndex(key: Any?, hash: Int): Int {
            // Looks up key in parallel arrays where hashes are kept sorted for the binary search
            // and values[i] belongs to hashes[i]; count bounds the live part. An empty set returns
            // -1, the inverted form of insertion index 0.
            val size = this.count
            if (size == 0) return -1
            val index =
                try {
                    // Reading past the arrays during the search is treated as a concurrent change
                    // to count or the arrays, and is reported as ConcurrentModificationException.
                    SharedHelpers.binarySearch(this.count, hash, this.hashes)
                } catch (e: IndexOutOfBoundsException) {
                    throw ConcurrentModificationException()
                }
            // A negative search result passes through unchanged as the not-found value.
            if (index < 0) return index
            if (key == this.values[index]) return index
            // search both directions among entries sharing the hash
            var end = index + 1
            while (end < size && this.hashes[end] == hash) {
                if (key == this.values[end]) return end
                end++
            }
            var start = index - 1
            while (start >= 0 && this.hashes[start] == hash) {
                if (key == this.values[start]) return start
                start--
            }
            // When no equal key is found, the result is the inverted index just past the run of
            // equal hashes. For hashes [3, 5, 5, 7] and hash 5, end stops at 3 and the result is
            // -4, which a caller can invert back to insertion slot 3.
            return end.inv()
        }

        @JvmStatic
        fun invokeOnCompletion(
            job: TaskJob,
            invokeImmediately: Boolean,
            handler: CompletionHandlerNode,
        ): HandlerDisposable =
            if (job is TaskJobSupport) {
                // Jobs of the TaskJobSupport kind take the handler node directly. Any other job
                // gets the generic call with the node's onCancelling flag and its invoke method.
                job.attachHandler(invokeImmediately, handler)
            } else {
                job.invokeOnCompletion(handler.onCancelling(), invokeImmediately, handler::invoke)
            }

        // A context with no Job counts as active, so code running outside any job never sees
        // itself as cancelled.
        @JvmStatic
        fun isJobActive(context: CoroutineContext): Boolean = context[JobKeys.job]?.isActive() ?: true

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean = value == 1 || value == 2

        // then places the callback element after everything already in the chain.
        @JvmStatic
        fun withNodeCallback(modifier: UiModifier, callback: NodeCallback): UiModifier =
            modifier.then(NodeCallbackElement(callback))

        /** Average bitrate in Mbit/s, or null when the inputs are missing or the result is implausible. */
        @JvmStatic
        fun estimateBitrateMbps(sizeBytes: Long?, durationMinutes: Int?): Double? {
            // Bits are divided by seconds, then scaled to millions: 1,500,000,000 bytes over 90
            // minutes is 12,000,000,000 bits / 5,400 s ≈ 2.22 Mbit/s. Null, zero or negative
            // inputs skip the division entirely.
            val mbps =
                if (sizeBytes != null && sizeBytes > 0L && durationMinutes != null && durationMinutes > 0) {
                    sizeBytes * 8.0 / (durationMinutes * 60.0) / 1E06
                } else {
                    null
                }
            // Results outside the inclusive range 0.3 to 130 are dropped: 1,000,000 bytes over 60
            // minutes gives about 0.0022 Mbit/s and returns null.
            return if (mbps != null && 0.3 <= mbps && mbps <= 130.0) mbps else null
        }

        @JvmStatic
        suspend fun nextSyncGeneration(dao: EpgDaoImpl, sourceId: String): Long {
            // The inner SELECT turns the source id into its key. An unknown source, or a source
            // with no programmes, makes MAX return NULL, so the result is 1.
            val query =
                QueryPool.acquire(
                    1,
                    "SELECT MAX(sync_gen) FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?)",
                )
            // The id is bound to placeholder 1 of the pooled statement, and DatabaseCalls.query
            // receives the resulting signal together with the callable.
            val signal = QueryBinder.bindForCancel(query, 1, sourceId)
            val callable = EpgQueryCallable(dao, query, 7)
            val max = DatabaseCalls.query(dao.database, signal, callable) as Long?
            return (max ?: 0L) + 1L
        }

        @JvmStatic
        fun withLambdaElement(modifier: UiModifier, block: (Any?) -> Any?): UiModifier =
            modifier.then(LambdaElement(block))

        /** Reads the motion photo description from XMP metadata, or null when there is none. */
        @JvmStatic
        @Throws(XmlPullParserException::class, MediaParseException::class)
        fun parseMotionPhotoXmp(xmp: String): MotionPhotoDescription? {
            // A fresh parser is built for each call, so no parser state carries over between
            // parses.
            val parser = XmlPullParserFactory.newInstance().newPullParser()
            parser.setInput(StringReader(xmp))
            // The first event after setInput must be the x:xmpmeta start tag; any other leading
            // content makes the parse fail with MediaParseException.
            parser.next()
            if (!XmlParsing.isStartTag(parser, "x:xmpmeta")) {
                throw MediaParseException.malformed(null, "Couldn't find xmp metadata")
            }
            var items: FrozenList<ContainerItem> = FrozenArrayList.EMPTY
            // -9223372036854775807 marks an unset timestamp
            var presentationTimestampUs = -9223372036854775807L
            // Events are consumed until the x:xmpmeta end tag, and the last matching element
            // decides items. A Container or GContainer directory that comes after the description
            // replaces the two items built from the offset, and the reverse also holds.
            do {
                parser.next()
                if (XmlParsing.isStartTag(parser, "rdf:Description")) {
                    val flag =
                        motionPhotoFlagKeys.firstNotNullOfOrNull { XmlParsing.attributeValue(parser, it) }
                    // A description with no flag, or with any value other than 1, ends the parse
                    // with null at once; a flag that is not a number throws NumberFormatException
                    // from toInt.
                    if (flag == null || flag.toInt() != 1) {
                        return null
                    }
                    val timestamp =
                        motionPhotoTimestampKeys.firstNotNullOfOrNull { XmlParsing.attributeValue(parser, it) }?.toLong()
                    // A value of -1 is handled like a missing attribute and maps to the same unset
                    // marker.
                    val resolvedTimestamp =
                        if (timestamp == null || timestamp == -1L) -9223372036854775807L else timestamp
                    val offset =
                        microVideoOffsetKeys.firstNotNullOfOrNull { XmlParsing.attributeValue(parser, it) }
                    items =
                        if (offset != null) {
                            FrozenList.of(
                                ContainerItem(0L, 0L, "image/jpeg"),
                                ContainerItem(offset.toLong(), 0L, "video/mp4"),
                            )
                        } else {
                            FrozenArrayList.EMPTY
                        }
                    presentationTimestampUs = resolvedTimestamp
                } else if (XmlParsing.isStartTag(parser, "Container:Directory")) {
                    items = parseContainerDirectory(parser, "Container", "Item")
                } else if (XmlParsing.isStartTag(parser, "GContainer:Directory")) {
                    items = parseContainerDirectory(parser, "GContainer", "GContainerItem")
                }
            } while (!XmlParsing.isEndTag(parser, "x:xmpmeta"))
            // A flagged description with neither an offset nor a directory leaves items empty,
            // which yields null rather than a description without items.
            if (items.isEmpty()) {
                return null
            }
            return MotionPhotoDescription(presentationTimestampUs, items, 4)
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseContainerDirectory(
            parser: XmlPullParser,
            prefix: String,
            itemPrefix: String,
        ): FrozenArrayList<ContainerItem> {
            val builder = FrozenList.builder<ContainerItem>()
            // Element and attribute prefixes differ. For ("GContainer", "GContainerItem"), items
            // are GContainer:Item elements whose attributes are read as GContainerItem:Mime,
            // GContainerItem:Length and so on.
            val itemTag = prefix + ":Item"
            val directoryTag = prefix + ":Directory"
            do {
                parser.next()
                if (XmlParsing.isStartTag(parser, itemTag)) {
                    val mime = XmlParsing.attributeValue(parser, itemPrefix + ":Mime")
                    val semantic = XmlParsing.attributeValue(parser, itemPrefix + ":Semantic")
                    val length = XmlParsing.attributeValue(parser, itemPrefix + ":Length")
                    val padding = XmlParsing.attributeValue(parser, itemPrefix + ":Padding")
                    // One item missing Mime or Semantic discards the whole directory. This return
                    // comes before the directory end tag is reached, so the caller resumes reading
                    // from inside the directory. Semantic is only checked for presence and is not
                    // stored.
                    if (mime == null || semantic == null) {
                        return FrozenArrayList.EMPTY
                    }
                    // A missing Length or Padding becomes 0; a present one must parse as a Long or
                    // toLong throws.
                    builder.add(
                        ContainerItem(
                            if (length != null) length.toLong() else 0L,
                            if (padding != null) padding.toLong() else 0L,
                            mime,
                        ),
                    )
                }
            } while (!XmlParsing.isEndTag(parser, directoryTag))
            return builder.build()
        }

        /** Loads one page of [sourceQuery] using LIMIT/OFFSET paging. */
        @JvmStatic
        fun loadPage(
            params: LoadParams,
            sourceQuery: BoundQuery,
            db: DordavanDatabase_Impl,
            itemCount: Int,
            convertRows: (Cursor) -> List<*>,
        ): LoadPage {
            // A null key starts at position 0.
            val key = (params.key() as Int?) ?: 0
            val isPrepend = params is PrependParams
            val loadSize = params.loadSize
            // A prepend near the start shrinks the page instead of reading before position 0. With
            // loadSize 20 and key 10, limit is 10 and offset is 0, so rows 0 to 9 load; with key
            // 50, limit is 20 and offset is 30.
            val limit = if (isPrepend && key < loadSize) key else loadSize
            var offset = key
            if (isPrepend) {
                offset = if (key < loadSize) 0 else key - loadSize
            } else if (params !is AppendParams) {
                if (params !is RefreshParams) {
                    throw UnmatchedBranchException(0)
                }
                if (key >= itemCount) {
                    // A refresh key beyond the data is pulled back to the last full page:
                    // itemCount 45, loadSize 20 and key 60 give offset 25.
                    offset = maxOf(0, itemCount - loadSize)
                }
            }
            // The source SQL is wrapped as a subquery, so LIMIT and OFFSET apply to its whole
            // result whatever clauses it contains.
            val sql = "SELECT * FROM ( " + sourceQuery.sql() + " ) LIMIT " + limit + " OFFSET " + offset
            val query = QueryPool.acquire(sourceQuery.argCount, sql)
            // The pooled statement was sized with the source's argCount so it can hold the source
            // query's bound arguments, which are copied in here.
            query.copyArgumentsFrom(sourceQuery)
            val cursor = db.query(query, null)
            val rows: List<*>
            try {
                rows = convertRows(cursor)
            } finally {
                // Closing and releasing in finally frees the cursor and returns the statement to
                // the pool even when convertRows throws.
                cursor.close()
                query.release()
            }
            val nextOffset = rows.size + offset
            // nextKey continues where this page stopped, but only after a full page that ends
            // before itemCount. Offset 25 with 20 rows and itemCount 45 gives nextOffset 45 and no
            // next key. prevKey is this page's offset, which a later prepend then uses as its key.
            val nextKey = if (rows.isNotEmpty() && rows.size >= limit && nextOffset < itemCount) nextOffset else null
            val prevKey = if (offset > 0 && rows.isNotEmpty()) offset else null
            // The last value is how many items remain after this page, floored at 0.
            return LoadPage(rows, prevKey, nextKey, offset, maxOf(0, itemCount - nextOffset))
        }

        @JvmStatic
        fun rememberLoopingTransition(label: String, composer: UiComposer, changed: Int): LoopingTransition {
            // The transition is created once per call site and kept in the composer's remembered
            // slot; later compositions reuse it and only call run again.
            var remembered = composer.rememberedValue()
            if (remembered === ComposerMarkers.empty) {
                remembered = LoopingTransition()
                composer.updateRememberedValue(remembered)
            }
            val transition = remembered as LoopingTransition
            transition.run(0, composer)
            return transition
        }

        /** Returns the key of the source, inserting a row for it when there is none yet. */
        @JvmStatic
        suspend fun resolveSourceKey(dao: EpgDaoImpl, sourceId: String): Long {
            val lookup = QueryPool.acquire(1, "SELECT epg_key FROM epg_source_key WHERE source_id = ?")
            val lookupSignal = QueryBinder.bindForCancel(lookup, 1, sourceId)
            // Fast path: an existing row for the source returns its key without any write.
            val existing = DatabaseCalls.query(dao.database, lookupSignal, EpgQueryCallable(dao, lookup, 0)) as Long?
            if (existing != null) {
                return existing
            }
            // The insert runs in its own transaction through DatabaseCalls.transaction, and its
            // result is read as a number.
            val inserted =
                (DatabaseCalls.transaction(dao.database, EpgDaoWrite(dao, 4, SourceKeyEntity(sourceId))) as Number).toLong()
            // Any result other than -1 is taken as the key of the new row.
            if (inserted != -1L) {
                return inserted
            }
            // nothing was inserted, so read the key again
            val retry = QueryPool.acquire(1, "SELECT epg_key FROM epg_source_key WHERE source_id = ?")
            val retrySignal = QueryBinder.bindForCancel(retry, 1, sourceId)
            // If the second read still finds no row, the call fails with IllegalArgumentException
            // naming the source.
            val key = DatabaseCalls.query(dao.database, retrySignal, EpgQueryCallable(dao, retry, 0))
                ?: throw IllegalArgumentException(MoreOutlines.concat("epg_source_key row vanished for ", sourceId))
            return (key as Number).toLong()
        }

        @JvmStatic
        fun dispatchResume(
            task: DispatchedResumeTask,
            delegate: Continuation<Any?>,
            undispatched: Boolean,
        ) {
            // The task's state is read once through its atomic updater and turned into a Result: a
            // failure when exceptionalResult finds an exception, otherwise the successful value.
            val state = DispatchedResumeTask.stateUpdater.get(task)
            val exception = task.exceptionalResult(state)
            val result: Result<Any?> =
                if (exception != null) Result.failure(exception) else Result.success(task.successfulResult(state))
            // In the undispatched case, the continuation is resumed on the current thread with its
            // context's thread-local elements installed first.
            if (undispatched) {
                val handoff = delegate as DispatchedHandoff
                val continuation = handoff.continuation
                val context = continuation.context
                // update returns the previous thread-local values. NO_ELEMENTS means the context
                // has nothing to swap, so no completion is tracked.
                val oldValue = ThreadContexts.update(context, handoff.countOrElement)
                val completion =
                    if (oldValue !== ThreadContexts.NO_ELEMENTS) {
                        UndispatchedSupport.updateCompletion(continuation, context, oldValue)
                    } else {
                        null
                    }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // Restoring in finally puts the caller's thread-local values back even if
                    // resumeWith throws. When a completion is tracked, its clearThreadContext
                    // decides whether the restore happens here.
                    if (completion == null || completion.clearThreadContext()) {
                        ThreadContexts.restore(context, oldValue)
                    }
                }
            } else {
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            // NaN has no integer value and is rejected before any comparison.
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Values beyond the Int range clamp to its ends, so 3e9 gives Int.MAX_VALUE. Within
            // the range, Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2, and
            // the Long result is then narrowed.
            return if (value > 2.147483647E09) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E09) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Float already returns an Int and saturates at the Int bounds, so no
            // explicit clamp is needed.
            return Math.round(value)
        }

        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // Math.round on a Double saturates at the Long bounds by itself.
            return Math.round(value)
        }

        /** Builds the "Active tracker" choice, or null when no tracker is connected. */
        @JvmStatic
        fun activeTrackerSetting(state: TrackerState): SettingRow? {
            // With no connected trackers, no row is built at all.
            if (!state.hasTrackers()) {
                return null
            }
            val active = state.activeTracker
            // Each account becomes one option. The active tracker gets "Attention needed" when its
            // connection is BROKEN. A broken inactive tracker uses the other SettingOption
            // constructor, with a "Reconnect needed" note and a longer spoken description. Every
            // other account gets the same plain option, whether active or not; selectedKey carries
            // the selection.
            val options =
                state.accounts.map { connection ->
                    val tracker = connection.tracker
                    val isActive = tracker === active
                    val broken = connection.status == ConnectionStatus.BROKEN
                    val name = connection.name
                    val key = tracker.key
                    if (isActive && broken) {
                        SettingOption(20, key, name, "Attention needed")
                    } else if (isActive) {
                        SettingOption(28, key, name, null)
                    } else if (broken) {
                        SettingOption(key, name, true, "Reconnect needed", name + ", reconnect needed, unavailable to select")
                    } else {
                        SettingOption(28, key, name, null)
                    }
                }
            var summary = "None"
            // The "none" option is always appended last, and it is the selected key when there is
            // no active tracker.
            val withNone = options + SettingOption(28, "none", "None", null)
            val selectedKey = if (active != null) active.key else "none"
            val setting =
                ChoiceSetting(
                    "active_tracker",
                    "Active tracker",
                    "Other features, like ratings, stay on for every connected service.",
                    withNone,
                    selectedKey,
                )
            // The summary stays "None" unless there is an active tracker whose statusLabel is
            // non-null; that label then replaces it.
            if (active != null) {
                val label = state.statusLabel(active)
                if (label != null) {
                    summary = label
                }
            }
            return SettingRow(setting, summary)
        }

        @JvmStatic
        fun toBitmapConfig(config: Int): Bitmap.Config =
            if (BitmapConfigs.matches(config, 0)) {
                Bitmap.Config.ARGB_8888
            } else if (BitmapConfigs.matches(config, 1)) {
                Bitmap.Config.ALPHA_8
            } else if (BitmapConfigs.matches(config, 2)) {
                Bitmap.Config.RGB_565
            } else {
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 26 && BitmapConfigs.matches(config, 3)) {
                    Bitmap.Config.RGBA_F16
                } else if (sdk >= 26 && BitmapConfigs.matches(config, 4)) {
                    Bitmap.Config.HARDWARE
                } else {
                    Bitmap.Config.ARGB_8888
                }
            }

        /** Stores programmes grouped by source, each group in its own transaction. */
        @JvmStatic
        suspend fun insertProgrammes(dao: EpgDaoImpl, programmes: List<ParsedProgramme>, syncGen: Long) {
            // A LinkedHashMap keeps sources in the order they first appear in programmes, so keys
            // are resolved and groups are written in that order.
            val bySource = LinkedHashMap<String, MutableList<ParsedProgramme>>()
            for (programme in programmes) {
                bySource.getOrPut(programme.sourceId) { ArrayList() }.add(programme)
            }
            for ((sourceId, rows) in bySource) {
                // resolveSourceKey runs once per source and creates the key row the first time a
                // source is seen.
                val sourceKey = resolveSourceKey(dao, sourceId)
                val entities =
                    rows.map {
                        ProgrammeEntity(sourceKey, it.channelId, it.startTime, it.endTime, it.title, it.subtitle, it.details, syncGen)
                    }
                // Each source is written in a separate transaction, so groups already written stay
                // committed if a later source fails. Every entity carries the same syncGen.
                DatabaseCalls.transaction(dao.database, EpgDaoWrite(dao, 5, entities))
            }
        }

        @JvmStatic
        suspend fun saveMappings(dao: MappingDaoImpl, ownerId: String, entries: List<MappingEntry>) {
            // Each entry gets its own transaction; an empty list writes nothing.
            for (entry in entries) {
                val key = entry.key
                DatabaseCalls.transaction(dao.database, MappingDaoWrite(dao, entry.value, ownerId, key, 5))
            }
        }

        @JvmStatic
        fun ErrorContent(
            factory: (Context) -> View,
            modifier: UiModifier,
            update: (View) -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1783766393)
            // Compose change bits give each parameter a three-bit slot: factory 0xe, modifier 0x70
            // and update 0x380. A slot the caller left at zero is filled here with 4 for changed
            // or 2 for unchanged, and with 32/16 and 256/128 for the later slots.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changedInstance(factory)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(update)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the low bit of each slot. Only the all-unchanged pattern 146
            // (0x92) lets shouldExecute skip the body.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // onReset is passed as null and onRelease as SharedLambdas.defaultRelease. The
                // flags are remapped to the callee's slots: factory and modifier keep theirs,
                // update moves from 0x380 to 0xe000 by a left shift of 6, and 0xc00 is set so the
                // callee does not compare onRelease.
                ProvideMediaCompositionLocals(
                    factory,
                    modifier,
                    null,
                    SharedLambdas.defaultRelease,
                    update,
                    composer,
                    (dirty and 0xe) or 0xc00 or (dirty and 0x70) or ((dirty shl 6) and 0xe000),
                )
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null restart scope means this group can be recomposed on its own. The
            // restarter captures the arguments and the original changed value to call back in.
            composer.endRestartGroup()?.let {
                it.updateBlock = ViewHostRestarter(factory, modifier, update, changed, 1)
            }
        }

        /** Hosts an Android view inside the composition. */
        @JvmStatic
        fun ProvideMediaCompositionLocals(
            factory: (Context) -> View,
            modifier: UiModifier,
            onReset: ((View) -> Unit)?,
            onRelease: (View) -> Unit,
            update: (View) -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-180024211)
            val dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changedInstance(factory)) 4 else 2) or changed
                } else {
                    changed
                }
            var flags =
                (if ((changed and 0x30) == 0) dirty or (if (composer.changed(modifier)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.changedInstance(onRelease)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedInstance(update)) 16384 else 8192)
            }
            val resetCallback: ((View) -> Unit)?
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                val hash = composer.compositeKeyHash
                // The 64-bit composite key hash is folded to an Int by XOR-ing its upper and lower
                // halves; the node key below uses the same fold.
                val keyHash = ((hash ushr 32) xor hash).toInt()
                // Four focus elements are appended after the caller's modifier, and the chain is
                // then materialized against the composer before being set on the node.
                val materialized =
                    ModifierComposition.materialize(
                        composer,
                        modifier
                            .then(FocusGroupElement.instance)
                            .then(FocusableElement.instance)
                            .then(FocusPropertiesElement.instance)
                            .then(FocusTargetElement.instance),
                    )
                val density = composer.consume(UiLocals.density) as UiDensity
                val layoutDirection = composer.consume(UiLocals.layoutDirection) as UiLayoutDirection
                val localMap = composer.currentLocalMap()
                val lifecycle = composer.consume(LifecycleLocals.owner) as LifecycleHolder
                val savedState = composer.consume(SavedStateLocals.owner) as SavedStateHolder
                composer.startReplaceGroup(1314774735)
                val factoryFlags = flags and 0xe
                val nodeHash = composer.compositeKeyHash
                val nodeKeyHash = (nodeHash xor (nodeHash ushr 32)).toInt()
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val parent = EffectHelpers.rememberParentContext(composer)
                val registry = composer.consume(SaveableLocals.registry) as SaveableRegistry
                val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                // The remembered factory is rebuilt when the context, factory, parent context,
                // saveable registry, key hash or host view changes. For factory, the slot state
                // decides: a slot still at 0 is compared through changed, a slot marked 4 counts
                // as changed without comparing, and 2 or 6 count as unchanged.
                val invalid =
                    composer.changedInstance(context) or
                        ((((factoryFlags and 0xe) xor 6) > 4 && composer.changed(factory)) || (factoryFlags and 6) == 4) or
                        composer.changedInstance(parent) or
                        composer.changedInstance(registry) or
                        composer.changedInt(nodeKeyHash) or
                        composer.changedInstance(view)
                var node = composer.rememberedValue()
                // Otherwise the remembered ViewHostFactory is reused, so an unchanged host keeps
                // the same factory object.
                if (invalid || node === ComposerMarkers.empty) {
                    val created = ViewHostFactory(context, factory, parent, registry, nodeKeyHash, view)
                    composer.updateRememberedValue(created)
                    node = created
                }
                val nodeFactory = node as () -> Any?
                composer.startGroupKeyed(null, 125, null, 1)
                composer.nodeExpected = true
                // While inserting, the composer builds a new node from the factory; on later
                // passes it reuses the node already at this position.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Every pass pushes the current locals, modifier, density, lifecycle and
                // saved-state owners, layout direction, key hash and both callbacks into the node.
                NodeUpdates.set(composer, NodeSetters.setLocalMap, localMap)
                NodeUpdates.set(composer, NodeSetters.hostModifier, materialized)
                NodeUpdates.set(composer, NodeSetters.hostDensity, density)
                NodeUpdates.set(composer, NodeSetters.hostLifecycle, lifecycle)
                NodeUpdates.set(composer, NodeSetters.hostSavedState, savedState)
                NodeUpdates.set(composer, NodeSetters.hostLayoutDirection, layoutDirection)
                NodeUpdates.setKeyHash(composer, keyHash, NodeSetters.setCompositeKeyHash)
                NodeUpdates.set(composer, NodeSetters.hostUpdate, update)
                NodeUpdates.set(composer, NodeSetters.hostRelease, onRelease)
                // The node group is closed before the replace group opened above, in the reverse
                // of the order they were started.
                composer.endGroup(true)
                composer.endGroup(false)
                resetCallback = null
            } else {
                composer.skipToGroupEnd()
                // The skipping branch keeps onReset for the restart block; after a full run, the
                // block is built with null instead.
                resetCallback = onReset
            }
            composer.endRestartGroup()?.let {
                it.updateBlock = ViewHostFullRestarter(factory, modifier, resetCallback, onRelease, update, changed, 0)
            }
        }

        /** Packs two flags into the low bits and the float's raw bits into the high 32 bits. */
        @JvmStatic
        fun packFlags(
            value: Float,
            first: Boolean,
            second: Boolean,
        ): Long =
            (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or
                (value.toRawBits().toLong() shl 32)

        // Every call returns a fresh TaskJobImpl, so callers never share one.
        @JvmStatic
        fun idleState(): TaskJobImpl = TaskJobImpl(null)

        @JvmStatic
        fun PlaybackErrorOverlay(
            error: PlaybackError,
            onRetry: () -> Unit,
            onReloadStream: () -> Unit,
            onPickSource: (() -> Unit)?,
            onExit: () -> Unit,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1944007896)
            // Five slots are filled the same way as in ErrorContent: error 0xe, onRetry 0x70,
            // onReloadStream 0x380, onPickSource 0x1c00 and onExit 0xe000. Each slot gets 4 when
            // changed and 2 when not.
            var dirty =
                if ((changed and 6) == 0) {
                    (if (composer.changedInstance(error)) 4 else 2) or changed
                } else {
                    changed
                }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetry)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onReloadStream)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onPickSource)) 2048 else 1024)
            }
            val flags =
                if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onExit)) 16384 else 8192) else dirty
            // Skipping needs all five slots unchanged (9362) and a composer that is currently
            // skipping; otherwise the whole overlay is emitted again.
            if ((flags and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val canPick = onPickSource != null
                // errors in the terminal set offer no retry or reload
                val actions =
                    if (!ErrorCategories.terminalCodes.contains(error.code)) {
                        // Outside the terminal set, retry and reload are always offered, and the
                        // source picker is added only when onPickSource was given. Inside the
                        // terminal set, only the picker or a back action remains.
                        if (canPick) ErrorActions.RETRY_RELOAD_PICK else ErrorActions.RETRY_RELOAD
                    } else {
                        if (canPick) ErrorActions.PICK_ONLY else ErrorActions.BACK_ONLY
                    }
                val base = BaseModifier.instance
                val fill = SizeModifiers.fillAll
                val scrim = UiHelpers2.color(3137339392L)
                val rectangle = Shapes.rectangle
                // A full-size scrim with a rectangle shape covers everything behind the panel.
                val background = Backgrounds.background(fill, scrim, rectangle)
                composer.startReplaceGroup(-806979373)
                // Only slot state 16384, meaning onExit is marked changed, rebuilds the key
                // handler. Otherwise the handler remembered on the first pass keeps its original
                // onExit.
                val exitChanged = (0xe000 and flags) == 16384
                var keyHandler = composer.rememberedValue()
                if (exitChanged || keyHandler === ComposerMarkers.empty) {
                    keyHandler = ExitKeyHandler(15, onExit)
                    composer.updateRememberedValue(keyHandler)
                }
                val handler = keyHandler as ExitKeyHandler
                composer.endGroup(false)
                val root = UiHelpers2.onKeyEvent(background, handler)

                val boxPolicy = BoxPolicies.measurePolicy(Alignments.center, false)
                val boxHash = composer.compositeKeyHash
                val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.currentLocalMap()
                val boxModifier = ModifierComposition.materialize(composer, root)
                val createNode = NodeSetters.createNode
                // Each of the three layout nodes follows the same order: start a reusable node,
                // create or reuse it, then set measure policy, locals, key hash, reconcile and
                // modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.set(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdates.set(composer, setLocalMap, boxLocals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                NodeUpdates.setKeyHash(composer, boxKeyHash, setCompositeKeyHash)
                val reconcileNode = NodeSetters.reconcileNode
                NodeUpdates.reconcile(composer, reconcileNode)
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(composer, setModifier, boxModifier)

                // The panel is capped at 720 wide, clipped to radius 16, painted with
                // Palette.panel and padded by 32 and 28.
                val panel =
                    LayoutHelpers.paddingSymmetric(
                        Backgrounds.background(
                            ClipModifiers.clip(
                                SizeModifiers.fillWidth(SizeModifiers.maxWidth(base, 720f)),
                                RoundedShapes.withRadius(16f),
                            ),
                            Palette.panel,
                            rectangle,
                        ),
                        32f,
                        28f,
                    )
                // Title, message and button row are stacked with a gap of 20 and centred
                // horizontally.
                val columnPolicy =
                    ColumnPolicies.measurePolicy(Arrangements.spacedBy(20f), Alignments.centerHorizontally, composer, 6)
                val columnHash = composer.compositeKeyHash
                val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.currentLocalMap()
                val columnModifier = ModifierComposition.materialize(composer, panel)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, setMeasurePolicy, columnPolicy)
                NodeUpdates.set(composer, setLocalMap, columnLocals)
                MoreOutlines.setKeyHashAndReconcile(columnKeyHash, composer, setCompositeKeyHash, composer, reconcileNode)
                NodeUpdates.set(composer, setModifier, columnModifier)

                val typeLocal = TypeLocals.typeScale
                val headline = (composer.consume(typeLocal) as TypeScale).headline
                TextViews.text(
                    "Playback error", null, Palette.titleText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, headline, composer, 6, 0, 65530,
                )
                // The message shown is whatever ErrorText.describe produces for this error.
                val message = ErrorText.describe(error)
                val body = (composer.consume(typeLocal) as TypeScale).body
                TextViews.text(
                    message, null, Palette.bodyText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, body, composer, 0, 0, 65530,
                )

                val rowModifier = LayoutHelpers.paddingWithDefaults(base, 0.0f, 8f, 0.0f, 0.0f, 13)
                // spacing serves both as the row gap and as the radius passed to each button's
                // focusableCardScale.
                val spacing = 12f
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 6)
                val rowHash = composer.compositeKeyHash
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentLocalMap()
                val materializedRow = ModifierComposition.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, setMeasurePolicy, rowPolicy)
                NodeUpdates.set(composer, setLocalMap, rowLocals)
                MoreOutlines.setKeyHashAndReconcile(rowKeyHash, composer, setCompositeKeyHash, composer, reconcileNode)
                NodeUpdates.set(composer, setModifier, materializedRow)

                // Each branch opens its own replace group with a distinct key, so switching
                // actions between compositions replaces the buttons instead of reusing the old
                // group.
                when (actions.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(1098600415)
                        // In every branch, only the first button gets the remembered focus target;
                        // the others are styled but not tied to it.
                        Buttons.primary(
                            onRetry,
                            SharedHelpers.focusTarget(base, LayoutHelpers.rememberFocus(composer))
                                .focusableCardScale(0.0f, 0L, spacing, false, false, composer, 55),
                            false, null, null, null, null, null, null, ErrorButtonLabels.retryWithPick, composer,
                            ((flags shr 3) and 0xe) or 0x30000000,
                        )
                        // Each button receives its callback's change bits shifted into its own
                        // first slot and masked to 0xe: onRetry from 0x70 by shr 3, onReloadStream
                        // from 0x380 by shr 6, onPickSource from 0x1c00 by shr 9 and onExit from
                        // 0xe000 by shr 12.
                        Buttons.secondary(
                            onReloadStream,
                            base.focusableCardScale(0.0f, 0L, spacing, false, false, composer, 55),
                            false, null, null, null, null, null, null, ErrorButtonLabels.reloadWithPick, composer,
                            ((flags shr 6) and 0xe) or 0x30000000,
                        )
                        // The branches that show the picker require onPickSource and throw
                        // IllegalStateException when it is null.
                        if (onPickSource == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        Buttons.secondary(
                            onPickSource,
                            base.focusableCardScale(0.0f, 0L, spacing, false, false, composer, 55),
                            false, null, null, null, null, null, null, ErrorButtonLabels.pickWithRetry, composer,
                            ((flags shr 9) and 0xe) or 0x30000000,
                        )
                        composer.endGroup(false)
                    }
                    1 -> {
                        composer.startReplaceGroup(1099744067)
                        Buttons.primary(
                            onRetry,
                            SharedHelpers.focusTarget(base, LayoutHelpers.rememberFocus(composer))
                                .focusableCardScale(0.0f, 0L, spacing, false, false, composer, 55),
                            false, null, null, null, null, null, null, ErrorButtonLabels.retry, composer,
                            ((flags shr 3) and 0xe) or 0x30000000,
                        )
                        Buttons.secondary(
                            onReloadStream,
                            base.focusableCardScale(0.0f, 0L, spacing, false, false, composer, 55),
                            false, null, null, null, null, null, null, ErrorButtonLabels.reload, composer,
                            ((flags shr 6) and 0xe) or 0x30000000,
                        )
                        composer.endGroup(false)
                    }
                    2 -> {
                        composer.startReplaceGroup(1100547928)
                        val focus = LayoutHelpers.rememberFocus(composer)
                        if (onPickSource == null) {
                            throw IllegalStateException("Required value was null.")
                        }
                        Buttons.primary(
                            onPickSource,
                            SharedHelpers.focusTarget(base, focus)
                                .focusableCardScale(0.0f, 0L, spacing, false, false, composer, 55),
                            false, null, null, null, null, null, null, ErrorButtonLabels.pickOnly, composer,
                            ((flags shr 9) and 0xe) or 0x30000000,
                        )
                        composer.endGroup(false)
                    }
                    3 -> {
                        composer.startReplaceGroup(1101516926)
                        Buttons.primary(
                            onExit,
                            SharedHelpers.focusTarget(base, LayoutHelpers.rememberFocus(composer))
                                .focusableCardScale(0.0f, 0L, spacing, false, false, composer, 55),
                            false, null, null, null, null, null, null, ErrorButtonLabels.back, composer,
                            ((flags shr 12) and 0xe) or 0x30000000,
                        )
                        composer.endGroup(false)
                    }
                    else -> throw Outlines.unexpectedBranch(35438985, composer, false)
                }
                // Closes the row, column and box nodes opened above.
                Outlines.endNodes(composer, true, true, true)
            }
            composer.endRestartGroup()?.let {
                // The restarter captures all five arguments and the original changed value so this
                // overlay can be recomposed on its own.
                it.updateBlock = PlaybackErrorRestarter(error, onRetry, onReloadStream, onPickSource, onExit, changed)
            }
        }

        // Fails when the holder has no attached owner, instead of returning null.
        @JvmStatic
        fun requireOwner(holder: OwnerHolder): NodeOwner =
            holder.attachedOwner ?: throw MoreOutlines.illegalState("Required value was null.")

        @JvmStatic
        fun HashedArraySet.allocateCapacity(capacity: Int) {
            // Both arrays are replaced with empty ones of the new capacity. Existing entries are
            // not copied and count is left as it was, so the caller has to handle both.
            this.hashes = IntArray(capacity)
            this.values = arrayOfNulls<Any>(capacity)
        }

        @JvmStatic
        fun animateFloat(
            transition: LoopingTransition,
            initialValue: Float,
            targetValue: Float,
            spec: LoopingSpec,
            label: String?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ): TransitionValue {
            // Defaults bit 8 selects the label "FloatAnimation" in place of the argument.
            val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
            // The converter is fixed to FloatConverters.instance. The flags passed on are the
            // fixed 0x81b8 plus the caller's label slot, moved from 0xe000 to 0x70000. With those
            // bits, animateValue treats the initial and target values as unchanged and compares
            // only spec by instance.
            return animateValue(
                transition,
                initialValue,
                targetValue,
                FloatConverters.instance,
                spec,
                resolvedLabel,
                composer,
                0x81b8 or ((changed shl 3) and 0x70000),
                0,
            )
        }

        @JvmStatic
        fun animateValue(
            transition: LoopingTransition,
            initialValue: Number,
            targetValue: Number,
            converter: ValueConverter,
            spec: LoopingSpec,
            label: String?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ): TransitionValue {
            // The three rememberedValue calls read consecutive slots, so their order must stay
            // fixed. The first slot holds the TransitionValue built from the first pass's
            // arguments, and nothing here replaces it afterwards.
            var remembered = composer.rememberedValue()
            val empty = ComposerMarkers.empty
            if (remembered === empty) {
                remembered = TransitionValue(transition, initialValue, targetValue, converter, spec)
                composer.updateRememberedValue(remembered)
            }
            val value = remembered as TransitionValue
            // Each term reads one slot. A slot at 0 triggers an instance comparison, while a slot
            // already marked changed (32, 256 or 16384) counts as changed without comparing.
            val invalid =
                (if ((((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(initialValue)) || (changed and 0x30) == 32) 1 else 0) or
                    (if ((((changed and 0x380) xor 0x180) > 256 && composer.changedInstance(targetValue)) || (changed and 0x180) == 256) 1 else 0) or
                    (if ((((0xe000 and changed) xor 0x6000) <= 16384 || !composer.changedInstance(spec)) && (changed and 0x6000) != 16384) 0 else 1)
            var update = composer.rememberedValue()
            // A new TransitionUpdate carrying the current values and spec is remembered whenever
            // one of them changed, and EffectHelpers.sideEffect receives it on every pass.
            if (invalid != 0 || update === empty) {
                update = TransitionUpdate(initialValue, value, targetValue, spec, 2)
                composer.updateRememberedValue(update)
            }
            EffectHelpers.sideEffect(update as () -> Unit, composer)
            val transitionChanged = composer.changedInstance(transition)
            var disposer = composer.rememberedValue()
            // The disposer is rebuilt only when the transition instance changes, and
            // disposableEffect is keyed on the remembered value.
            if (transitionChanged || disposer === empty) {
                disposer = TransitionDisposer(transition, 17, value)
                composer.updateRememberedValue(disposer)
            }
            EffectHelpers.disposableEffect(value, disposer as (Any?) -> Any?, composer)
            return value
        }

        @JvmStatic
        fun asAndroidBitmap(image: BitmapImage?): Bitmap {
            // A null image also fails the is-check, so callers get UnsupportedOperationException
            // rather than a null dereference.
            if (image !is BitmapImage) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
            }
            return image.bitmap
        }

        @JvmStatic
        fun buildImageRequest(context: Context, url: String, width: Int, height: Int): ImageLoadRequest {
            val builder = ImageRequestBuilder(context)
            builder.data = url
            // The URL doubles as the cache key, so requests for one URL at different sizes share a
            // key.
            builder.cacheKey = url
            val size = ImageSizes.of(width, height)
            builder.sizeResolver = FixedSizeResolver(size)
            builder.scale = ScaleMode.FILL
            builder.precision = PrecisionMode.INEXACT
            return builder.build()
        }

        @JvmStatic
        fun cancelJob(context: CoroutineContext, cause: CancellationException?) {
            // A context without a Job is left alone.
            context[JobKeys.job]?.cancel(cause)
        }

        /** Cancels the job and waits for it to complete. */
        @JvmStatic
        suspend fun joinJob(job: TaskJob) {
            // Because the job is cancelled first, join returns once the cancelled job completes
            // instead of waiting for it to finish normally.
            job.cancel(null)
            job.join()
        }

        @JvmStatic
        suspend fun clearEpg(dao: EpgDaoImpl) {
            // The two clears run as separate transactions in this order, so a failure in the
            // second leaves the first applied.
            DatabaseCalls.transaction(dao.database, EpgDaoClear(dao, 0))
            DatabaseCalls.transaction(dao.database, EpgDaoClear(dao, 1))
        }

        @JvmStatic
        suspend fun clearEpgSource(dao: EpgDaoImpl, sourceId: String) {
            // Same two-step pattern as clearEpg, scoped to one source id.
            DatabaseCalls.transaction(dao.database, EpgSourceClear(dao, sourceId, 0))
            DatabaseCalls.transaction(dao.database, EpgSourceClear(dao, sourceId, 1))
        }

        @JvmStatic
        fun convertDoubleDuration(value: Double, sourceUnit: DurationScale, targetUnit: DurationScale): Double {
            val target = targetUnit.timeUnit
            val source = sourceUnit.timeUnit
            // TimeUnit.convert gives how many target units fit in one source unit, and it
            // truncates to 0 when the target is coarser. Seconds to milliseconds gives 1000, so
            // 2.5 s becomes 2500.0.
            val ratio = target.convert(1L, source)
            if (ratio > 0L) {
                return value * ratio
            }
            // For a coarser target, the reverse ratio divides instead: 1500.0 ms to seconds
            // divides by 1000 and gives 1.5, keeping the fraction that a Long conversion would
            // drop.
            return value / source.convert(1L, target)
        }

        // TimeUnit.convert truncates toward zero and saturates at the Long limits, so 1999 ms
        // converts to 1 s.
        @JvmStatic
        fun convertDuration(
            sourceValue: Long,
            sourceUnit: DurationScale,
            targetUnit: DurationScale,
        ): Long =
            targetUnit.timeUnit.convert(sourceValue, sourceUnit.timeUnit)

        // Same body as convertDuration.
        @JvmStatic
        fun convertDurationValue(
            sourceValue: Long,
            sourceUnit: DurationScale,
            targetUnit: DurationScale,
        ): Long =
            targetUnit.timeUnit.convert(sourceValue, sourceUnit.timeUnit)

        // Each call wraps the pattern in a new PatternHolder, so bindings never share a holder.
        @JvmStatic
        fun bindFormat(format: FormatPattern, target: FormatTarget): FormatBinding {
            val holder = PatternHolder()
            holder.format = format
            return FormatBinding(target, holder)
        }

        @JvmStatic
        fun createStaticLayout(
            text: CharSequence,
            paint: UiTextPaint,
            width: Int,
            start: Int,
            end: Int,
            textDirection: TextDirectionHeuristic,
            alignment: Layout.Alignment,
            maxLines: Int,
            ellipsize: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
            lineSpacingMultiplier: Float,
            lineSpacingExtra: Float,
            justificationMode: Int,
            includePadding: Boolean,
            fallbackLineSpacing: Boolean,
            breakStrategy: Int,
            lineBreakStyle: Int,
            lineBreakWordStyle: Int,
            hyphenationFrequency: Int,
            leftIndents: IntArray?,
            rightIndents: IntArray?,
        ): StaticLayout {
            // Ranges are checked before building: 0 ≤ start ≤ end ≤ text.length, and maxLines,
            // width and ellipsizedWidth must not be negative. Each failure is reported through
            // ArgumentChecks.fail.
            if (start < 0 || start > end) {
                ArgumentChecks.fail("invalid start value")
            }
            val length = text.length
            if (end < 0 || end > length) {
                ArgumentChecks.fail("invalid end value")
            }
            if (maxLines < 0) {
                ArgumentChecks.fail("invalid maxLines value")
            }
            if (width < 0) {
                ArgumentChecks.fail("invalid width value")
            }
            if (ellipsizedWidth < 0) {
                ArgumentChecks.fail("invalid ellipsizedWidth value")
            }
            // Written as a negated >= so that NaN, which compares false, is rejected too.
            if (!(lineSpacingMultiplier >= 0.0f)) {
                ArgumentChecks.fail("invalid lineSpacingMultiplier value")
            }
            // StaticLayout.Builder.obtain needs API 23. The setters that follow run on every
            // release, while the ones behind SDK checks are skipped on older releases, so those
            // arguments have no effect there.
            val builder = StaticLayout.Builder.obtain(text, start, end, paint, width)
            builder.setTextDirection(textDirection)
            builder.setAlignment(alignment)
            builder.setMaxLines(maxLines)
            builder.setEllipsize(ellipsize)
            builder.setEllipsizedWidth(ellipsizedWidth)
            // The platform setter takes the extra spacing first and the multiplier second.
            builder.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            builder.setIncludePad(includePadding)
            builder.setBreakStrategy(breakStrategy)
            builder.setHyphenationFrequency(hyphenationFrequency)
            builder.setIndents(leftIndents, rightIndents)
            val sdk = Build.VERSION.SDK_INT
            // Justification applies from 26, fallback line spacing from 28, line-break style from
            // 33 and LayoutApi35.applyDefaults from 35.
            if (sdk >= 26) {
                LayoutApi26.setJustificationMode(builder, justificationMode)
            }
            if (sdk >= 28) {
                LayoutApi28.setUseFallbackLineSpacing(builder, fallbackLineSpacing)
            }
            if (sdk >= 33) {
                LayoutApi33.setLineBreakConfig(
                    builder,
                    LayoutApi33.newLineBreakConfig().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build(),
                )
            }
            if (sdk >= 35) {
                LayoutApi35.applyDefaults(builder)
            }
            return builder.build()
        }

        @JvmStatic
        fun createFileIfMissing(fileStore: FileStore, path: FilePath) {
            // When the path is absent, a sink is opened and closed at once without writing; an
            // existing path is never opened.
            if (!fileStore.exists(path)) {
                val closeable: Closeable = fileStore.openSink(path, false)
                try {
                    // A RuntimeException from close is rethrown unchanged, unlike other
                    // exceptions.
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (_: Exception) {
                    // failures while closing the empty file are ignored
                }
            }
        }

        /** Deletes everything below [path], rethrowing the first failure after trying all entries. */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteContents(fileStore: FileStore, path: FilePath) {
            val children: List<FilePath> =
                try {
                    // A missing directory counts as already empty and returns without error.
                    fileStore.list(path)
                } catch (_: FileNotFoundException) {
                    return
                }
            var firstError: IOException? = null
            for (child in children) {
                try {
                    // Directories are emptied by recursion before being deleted, so the walk is
                    // depth first; path itself is never deleted, only what lies below it.
                    if (fileStore.metadata(child).isDirectory) {
                        deleteContents(fileStore, child)
                    }
                    fileStore.delete(child)
                } catch (e: IOException) {
                    // An IOException for one child does not stop the loop. Only the first is kept
                    // and later ones are dropped, while any exception other than IOException
                    // leaves at once.
                    if (firstError == null) {
                        firstError = e
                    }
                }
            }
            if (firstError != null) {
                throw firstError
            }
        }

        @JvmStatic
        fun ensureJobActive(context: CoroutineContext) {
            // With no Job in the context, there is nothing to check.
            val job = context[JobKeys.job]
            if (job != null) {
                ensureActive(job)
            }
        }

        @JvmStatic
        fun ensureActive(job: TaskJob) {
            // Any job that is not active throws whatever its cancellationException returns.
            if (!job.isActive()) {
                throw job.cancellationException()
            }
        }

        @JvmStatic
        fun intsEqual(
            a: Int,
            b: Int,
        ): Boolean =
            a == b

        // The same functions under the other names their callers use.

        /** focusableCardScale under a renamed name; every stand-in modifier and composer is the Ui one. */
        @JvmStatic
        fun A(
            modifier: Modifier,
            scale: Float,
            color: Long,
            radius: Float,
            selected: Boolean,
            enabled: Boolean,
            composer: Composer,
            defaults: Int,
        ): UiModifier = (modifier as UiModifier).focusableCardScale(
            scale, color, radius, selected, enabled, composer as UiComposer, defaults,
        )

        /** focusableCardScale under a renamed name. */
        @JvmStatic
        fun focusIndicator(
            modifier: Modifier,
            scale: Float,
            color: Long,
            radius: Float,
            selected: Boolean,
            enabled: Boolean,
            composer: Composer,
            defaults: Int,
        ): UiModifier = (modifier as UiModifier).focusableCardScale(
            scale, color, radius, selected, enabled, composer as UiComposer, defaults,
        )

        /** roundFloatToInt under renamed names. */
        @JvmStatic
        fun roundToInt(value: Float): Int = roundFloatToInt(value)

        // Same as roundFloatToInt, so NaN throws IllegalArgumentException here too.
        @JvmStatic
        fun U(value: Float): Int = roundFloatToInt(value)

        // Second block: the same functions under the other names their callers use.

        /** clearEpgSource under the name the EPG source repository calls. */
        @JvmStatic
        suspend fun syncEpgSource(dao: EpgDaoImpl, sourceId: String) = clearEpgSource(dao, sourceId)

        /** clearEpg under the name the EPG sync manager calls. */
        @JvmStatic
        suspend fun syncEpgSources(dao: EpgDaoImpl) = clearEpg(dao)

        /** saveMappings under the name the settings actions call. */
        @JvmStatic
        suspend fun Z(dao: MappingDaoImpl, ownerId: String, entries: List<MappingEntry>) = saveMappings(dao, ownerId, entries)

        /** saveMappings under the name its suspension frame re-enters. */
        @JvmStatic
        suspend fun insertEntries(dao: MappingDaoImpl, ownerId: String, entries: List<MappingEntry>) = saveMappings(dao, ownerId, entries)

        /** isJobActive under the name the font loader calls. */
        @JvmStatic
        fun isActive(context: CoroutineContext): Boolean = isJobActive(context)

        /** ensureJobActive under the name that takes a context. */
        @JvmStatic
        fun ensureActive(context: CoroutineContext) = ensureJobActive(context)

        /** estimateBitrateMbps under the name the stream picker calls. */
        @JvmStatic
        fun computeBitrateMbps(sizeBytes: Long?, durationMinutes: Int?): Double? = estimateBitrateMbps(sizeBytes, durationMinutes)

        /** buildImageRequest under the name the image size check calls. */
        @JvmStatic
        fun loadImageRequest(context: Context, url: String, width: Int, height: Int): ImageLoadRequest =
            buildImageRequest(context, url, width, height)

        /** rememberLoopingTransition under the name the guide's spinner calls. */
        @JvmStatic
        fun rememberTransition(label: String, composer: UiComposer, changed: Int): LoopingTransition =
            rememberLoopingTransition(label, composer, changed)
    }
}
