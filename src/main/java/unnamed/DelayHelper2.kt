/*
 * Top-level helpers for several jobs: Compose effects for back handling, a removal-confirmation
 * dialog, text selection handles and theming; copying resources and streams to files; trimming and
 * rekeying staged mirror rows; parent-activity lookup; lazily built vector icons; Vorbis comment
 * parsing; subtitle size handling; and clock and duration arithmetic. Most functions stand alone,
 * and their only shared state is the top-level nullable icon caches, which are filled on first
 * use. A few form chains: copyResourceToFile feeds copyStreamToFile, and both close through
 * closeQuietly; getParentActivityIntent calls getParentActivityName twice; readCommentHeader
 * starts with verifyVorbisHeader; estimateTime depends on isAnchorMatch; and saturatingDiff falls
 * back to infiniteDuration when a subtraction overflows.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.api.SourceInstance
import com.dordavan.source.plex.PlexConfig
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.NoSuchElementException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer

@Composable
fun BackHandlerEffect(enabled: Boolean, onBack: Function2<*, *, *>) {
    // rememberUpdatedState lets the once-created callback reach the newest onBack without being
    // rebuilt on each recomposition.
    val currentOnBack by rememberUpdatedState(onBack)
    val scope = rememberCoroutineScope()
    // The callback is created once with the first value of enabled; later changes reach it only
    // through the effect below.
    val callback = remember {
        BackCallback(enabled).also {
            it.scope = scope
            it.onBack = currentOnBack
        }
    }
    // Keep the callback pointed at the latest handler and scope.
    remember(currentOnBack, scope) {
        callback.onBack = currentOnBack
        callback.scope = scope
    }
    // This effect is keyed on enabled, so each toggle launches it again with the current flag.
    val enableEffect = remember(callback, enabled) { BackEnableEffect(callback, enabled, null) }
    LaunchedEffect(enabled, enableEffect)
    // Calling this outside an owner-providing composition throws at once, so a back handler cannot
    // be silently ignored.
    val dispatcherOwner = BackDispatcherLocals.current()
        ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
    val dispatcher = dispatcherOwner.dispatcher()
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new registration is built whenever the dispatcher, lifecycle owner or callback changes,
    // and the DisposableEffect keyed the same way lets the old one be disposed.
    val registration = remember(dispatcher, lifecycleOwner, callback) {
        BackRegistration(dispatcher, lifecycleOwner, callback, 11)
    }
    DisposableEffect(lifecycleOwner, dispatcher, registration)
}

@Composable
fun ConfirmRemoveDialog(request: ConnectionState, onConfirm: (ConnectionState) -> Unit, onDismiss: () -> Unit) {
    val focusHandle = remember { FocusHandle() }
    val item: MediaItem = request.item
    val itemId = item.id
    // The focus effect is keyed on item id and list kind, so it runs again when the dialog is
    // reused for another item or list.
    val focusEffect = remember { FocusRequestEffect(focusHandle, null) }
    val kind = request.kind
    LaunchedEffect(itemId, kind, focusEffect)
    val title = when (kind) {
        WatchListKind.CONTINUE_WATCHING -> "Remove from Continue Watching?"
        WatchListKind.WATCHLIST -> "Remove from Watchlist?"
    }
    // Live items show a resolved title instead of the stored one.
    val displayTitle = if (item.type == MediaType.LIVE) {
        LiveTitles.resolve(item).text
    } else {
        item.title
    }
    // The wording differs by list: Continue Watching removal also clears the saved position, while
    // watchlist removal leaves progress untouched.
    val message = when (kind) {
        WatchListKind.CONTINUE_WATCHING -> "\"" + displayTitle +
            "\" will be removed from Continue Watching and your saved playback position cleared. You can watch it again from the start any time."
        WatchListKind.WATCHLIST -> "\"" + displayTitle +
            "\" will be removed from your watchlist. Your watch progress isn't affected, and you can add it again any time."
    }
    val containerColor = AnimationSpecs2.surface
    StringUtils.alertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { RemoveConfirmButton(onConfirm, request) },
        dismissButton = { RemoveDismissButton(onDismiss, focusHandle) },
        title = { DialogTitleText(title) },
        text = { DialogBodyText(message) },
        containerColor = containerColor
    )
}

@Composable
fun SelectionHandle(isStartHandle: Boolean, direction: ColorPalette, manager: TextFieldState) {
    // Both the drag observer and the position provider are kept across recompositions and rebuilt
    // only when the handle side or the manager changes.
    val observer: DragObserver = remember(isStartHandle, manager) { HandleDragObserver(manager, isStartHandle) }
    val positionProvider: OffsetProvider = remember(isStartHandle, manager) { HandlePositionProvider(manager, isStartHandle) }
    // handlesCrossed is true when the packed selection is reversed, so the handle renderer can
    // draw each handle for its swapped side.
    val handlesCrossed = TextRanges.isReversed(manager.currentValue().selection)
    val value = manager.currentValue()
    // The selection packs start in the high and end in the low 32 bits.
    val offset = (if (isStartHandle) value.selection shr 32 else value.selection and 0xffffffffL).toInt()
    val fieldState = manager.fieldState
    val layoutProxy = fieldState?.layoutResult()
    val lineHeight: Float
    if (layoutProxy != null) {
        val layout = layoutProxy.value
        // With no layout, an empty text or a negative offset the height stays 0, so the handle is
        // drawn without line-height sizing.
        if (offset >= 0 && layout.layoutInput.text.plain.length != 0) {
            val multiParagraph = layout.multiParagraph
            val line = Math.min(
                multiParagraph.lineForOffset(offset),
                Math.min(multiParagraph.lineCount - 1, multiParagraph.maxLines - 1)
            )
            // An offset past the end of the clamped line lies in text cut off by maxLines, so it
            // gets height 0 rather than the last visible line's height.
            if (offset <= multiParagraph.lineEnd(line, false)) {
                multiParagraph.requireLineIndex(line)
                val infos = multiParagraph.paragraphInfos
                // The multi-paragraph line index is mapped to the paragraph that holds it, then
                // made local by subtracting that paragraph's first line index.
                val info = infos[ParagraphLookup.findByLine(line, infos)] as ParagraphEntry
                val lineLayout = info.paragraph.layout
                val localLine = line - info.startLineIndex
                lineHeight = lineLayout.lineBottom(localLine) - lineLayout.lineTop(localLine)
            } else {
                lineHeight = 0.0f
            }
        } else {
            lineHeight = 0.0f
        }
    } else {
        lineHeight = 0.0f
    }
    // The same observer drives both the gesture handler and the pointer input element, so drags
    // move the handle they start on.
    val gestureHandler: PointerInputEventHandler = remember(observer) { DragGestureHandler(6, observer) }
    HandleRenderer.selectionHandle(
        positionProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        0L,
        lineHeight,
        PointerInputElement(observer, null, gestureHandler, 6)
    )
}

/**
 * Builds a color scheme from the AnimationSpecs2 palette, passing 0L for the slots it does not
 * set, and wraps content in it.
 */
@Composable
fun ThemeWrapper(content: Modifier2) {
    val brand = AnimationSpecs2.brand
    val surface = AnimationSpecs2.surface
    val surfaceRaised = AnimationSpecs2.surfaceRaised
    val accent = AnimationSpecs2.accent
    val onAccent = AnimationSpecs2.onAccent
    val onSurface = AnimationSpecs2.onSurface
    val onSurfaceRaised = AnimationSpecs2.onSurfaceRaised
    val outline = AnimationSpecs2.outline
    ThemeHost.theme(
        ColorSchemes.scheme(
            accent, onAccent, 0L, 0L, 0L, 0L, brand, 0L, surface, onSurface, surfaceRaised, onSurfaceRaised,
            AnimationSpecs2.muted, 0L, outline, 0L, 0L, 0L, 0L, -71802884, 15
        ),
        content = content
    )
}

/**
 * Returns at once if the lifecycle is already STARTED or later; otherwise it suspends until
 * StateFlowListener resumes the continuation.
 */
suspend fun awaitStarted(lifecycle: StateFlowCollector2) {
    if (lifecycle.currentState >= LifecycleState.STARTED) {
        return
    }
    var observer: StateObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = StateFlowListener(continuation)
            observer = listener
            lifecycle.addObserver(listener)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Only IOException from close is swallowed; other exceptions still propagate, and null is a no-op.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }
    }
}

/**
 * The raw stream is closed in every case, including when copying fails or openRawResource throws.
 */
fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
    var stream: InputStream? = null
    try {
        stream = resources.openRawResource(id)
        return copyStreamToFile(file, stream)
    } finally {
        closeQuietly(stream)
    }
}

fun copyStreamToFile(file: File, stream: InputStream): Boolean {
    // Disk writes are allowed on the calling thread for the copy, and the earlier policy returned
    // here is restored in the finally block.
    val policy = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    try {
        // Passing false truncates any existing file, so the result holds only this stream's bytes.
        output = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            // read returns -1 only at end of stream; any count in between, including a short read,
            // is written as is.
            if (read == -1) {
                break
            }
            output.write(buffer, 0, read)
        }
        return true
    } catch (e: IOException) {
        e.message
        return false
    } finally {
        closeQuietly(output)
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Runs four separate delete steps for the generation, chosen by the last argument 0 to 3, in a
 * fixed order with one write each.
 */
suspend fun deleteStageGeneration(store: MirrorStore, generationId: Long) {
    DbCalls.runWrite(store.db, StageGenerationDelete(store, generationId, 0))
    DbCalls.runWrite(store.db, StageGenerationDelete(store, generationId, 1))
    DbCalls.runWrite(store.db, StageGenerationDelete(store, generationId, 2))
    DbCalls.runWrite(store.db, StageGenerationDelete(store, generationId, 3))
}

// Deletes up to limit stage rows of a generation, then reports whether none are left.
suspend fun trimStageGeneration(store: MirrorStore, generationId: Long, limit: Int): Boolean {
    var remaining = limit
    if (remaining > 0) {
        // Each step gets only the budget left by earlier steps. For example, with limit 100, if
        // step 0 removes 70 then step 1 may remove at most 30.
        remaining -= (DbCalls.runWrite(store.db, StageGenerationTrim(store, generationId, remaining, 0)) as Number).toInt()
    }
    if (remaining > 0) {
        remaining -= (DbCalls.runWrite(store.db, StageGenerationTrim(store, generationId, remaining, 1)) as Number).toInt()
    }
    if (remaining > 0) {
        remaining -= (DbCalls.runWrite(store.db, StageGenerationTrim(store, generationId, remaining, 2)) as Number).toInt()
    }
    if (remaining > 0) {
        (DbCalls.runWrite(store.db, StageGenerationTrim(store, generationId, remaining, 3)) as Number).toInt()
    }
    // After deleting, the four stage tables are counted for this generation; true means category,
    // channel, movie and series rows are all zero.
    val categoryQuery = QueryPool.acquire(1, "SELECT COUNT(*) FROM mirror_stage_category WHERE generation_id = ?")
    val categorySignal = QueryBinding.bindWithSignal(categoryQuery, 1, generationId)
    val categories = (DbCalls.runQuery(store.db, categorySignal, StageCountQuery(store, categoryQuery, 0)) as Number).toInt()
    val channelQuery = QueryPool.acquire(1, "SELECT COUNT(*) FROM mirror_stage_channel WHERE generation_id = ?")
    val channelSignal = QueryBinding.bindWithSignal(channelQuery, 1, generationId)
    val channels = categories + (DbCalls.runQuery(store.db, channelSignal, StageCountQuery(store, channelQuery, 1)) as Number).toInt()
    val movieQuery = QueryPool.acquire(1, "SELECT COUNT(*) FROM mirror_stage_movie WHERE generation_id = ?")
    val movieSignal = QueryBinding.bindWithSignal(movieQuery, 1, generationId)
    val movies = channels + (DbCalls.runQuery(store.db, movieSignal, StageCountQuery(store, movieQuery, 2)) as Number).toInt()
    val seriesQuery = QueryPool.acquire(1, "SELECT COUNT(*) FROM mirror_stage_series WHERE generation_id = ?")
    val seriesSignal = QueryBinding.bindWithSignal(seriesQuery, 1, generationId)
    val series = (DbCalls.runQuery(store.db, seriesSignal, StageCountQuery(store, seriesQuery, 3)) as Number).toInt()
    // movies already holds the category, channel and movie counts added up, so adding series gives
    // the total left.
    return series + movies == 0
}

/**
 * Applies the same source-to-target key change through four separate write steps, indexed 0 to 3.
 */
suspend fun updateStageKeys(store: MirrorStore, sourceKey: String, targetKey: String) {
    DbCalls.runWrite(store.db, StageKeyUpdate(store, sourceKey, targetKey, 0))
    DbCalls.runWrite(store.db, StageKeyUpdate(store, sourceKey, targetKey, 1))
    DbCalls.runWrite(store.db, StageKeyUpdate(store, sourceKey, targetKey, 2))
    DbCalls.runWrite(store.db, StageKeyUpdate(store, sourceKey, targetKey, 3))
}

// Deletes up to limit stage rows and returns how many went.
suspend fun trimStage(store: MirrorStore, limit: Int): Int {
    var remaining = limit
    var deleted = 0
    if (remaining > 0) {
        // Example: limit 50 with 20 rows in step 0 gives remaining 30 and deleted 20; if step 1
        // removes 30, steps 2 and 3 are skipped and 50 is returned.
        val count = (DbCalls.runWrite(store.db, StageTrim(store, remaining, 0)) as Number).toInt()
        remaining -= count
        deleted += count
    }
    if (remaining > 0) {
        val count = (DbCalls.runWrite(store.db, StageTrim(store, remaining, 1)) as Number).toInt()
        deleted += count
        remaining -= count
    }
    if (remaining > 0) {
        val count = (DbCalls.runWrite(store.db, StageTrim(store, remaining, 2)) as Number).toInt()
        deleted += count
        remaining -= count
    }
    if (remaining > 0) {
        deleted += (DbCalls.runWrite(store.db, StageTrim(store, remaining, 3)) as Number).toInt()
    }
    return deleted
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntent(context: Context, component: ComponentName): Intent? {
    val parentName = getParentActivityName(context, component) ?: return null
    val target = ComponentName(component.packageName, parentName)
    // When the parent has no parent of its own, a main-activity intent is built for it; otherwise
    // a plain explicit intent names it.
    return if (getParentActivityName(context, target) == null) {
        Intent.makeMainActivity(target)
    } else {
        Intent().setComponent(target)
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, component: ComponentName): String? {
    val packageManager = context.packageManager
    val sdk = Build.VERSION.SDK_INT
    // The flag set passed to getActivityInfo depends on the platform level.
    val activityInfo = packageManager.getActivityInfo(
        component,
        if (sdk >= 29) 269222528 else if (sdk >= 24) 787072 else 640
    )
    // The manifest parentActivityName attribute wins; the support-library meta-data key is read
    // only when it is absent.
    val parentActivityName = activityInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    val metaData = activityInfo.metaData ?: return null
    val name = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A leading dot is relative to the app's package.
    return if (name[0] == '.') context.packageName + name else name
}

/**
 * Cache for getPauseCircleOutline, null until the first call builds the icon.
 */
var pauseCircleIcon: SharedState? = null

/**
 * Builds the icon on the first call and caches it; later calls return the same instance.
 */
fun getPauseCircleOutline(): SharedState {
    val cached = pauseCircleIcon
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.PauseCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val fill = SolidFill(ColorValues.black)
    val path = VectorPathBuilder(2, false)
    // Left bar: from x 9 to 11 and y 8 to 16 in the 24-unit viewport.
    path.moveTo(9.0f, 16.0f)
    path.horizontalLineToRelative(2.0f)
    path.lineTo(11.0f, 8.0f)
    path.lineTo(9.0f, 8.0f)
    path.verticalLineToRelative(8.0f)
    path.close()
    // Outer circle of radius 10 around (12, 12), drawn as four quarter curves.
    path.moveTo(12.0f, 2.0f)
    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
    path.close()
    // Inner circle of radius 8 around the same centre, which makes the outline a ring.
    path.moveTo(12.0f, 20.0f)
    path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
    path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
    path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
    path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
    path.close()
    // Right bar, mirroring the left one from x 13 to 15.
    path.moveTo(13.0f, 16.0f)
    path.horizontalLineToRelative(2.0f)
    path.lineTo(15.0f, 8.0f)
    path.horizontalLineToRelative(-2.0f)
    path.verticalLineToRelative(8.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    return builder.build().also { pauseCircleIcon = it }
}

/**
 * Cache for getStarIcon, null until the first call.
 */
var starIcon: SharedState? = null

fun getStarIcon(): SharedState {
    val cached = starIcon
    if (cached != null) {
        return cached
    }
    val builder = IconBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
    val fill = SolidFill(ColorValues.black)
    val path = VectorPathBuilder(2, false)
    // One closed ten-point outline: the star's five outer tips alternate with its inner corners.
    path.moveTo(12.0f, 17.27f)
    path.lineTo(18.18f, 21.0f)
    path.lineToRelative(-1.64f, -7.03f)
    path.lineTo(22.0f, 9.24f)
    path.lineToRelative(-7.19f, -0.61f)
    path.lineTo(12.0f, 2.0f)
    path.lineTo(9.19f, 8.63f)
    path.lineTo(2.0f, 9.24f)
    path.lineToRelative(5.46f, 4.73f)
    path.lineTo(5.82f, 21.0f)
    path.close()
    IconBuilder.addPath(builder, path.nodes, 0, fill)
    return builder.build().also { starIcon = it }
}

/**
 * Returns null when there is no cache directory or when all 100 attempts fail.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    // Process and thread ids in the prefix keep names from different processes and threads apart.
    val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            // createNewFile returns false when the name already exists, so the loop moves on to
            // the next suffix; IOExceptions are ignored the same way.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }
    return null
}

// Uses the bidi run direction when the neighbouring offsets sit on the same line.
fun directionAt(layout: LayoutResult, offset: Int): ColorPalette {
    val input = layout.layoutInput
    if (input.text.plain.length != 0) {
        val multiParagraph = layout.multiParagraph
        val line = multiParagraph.lineForOffset(offset)
        // An offset counts as inside a line if the character before or after it is on the same
        // line. At a lone line break neither is, so the paragraph direction is used.
        if (offset != 0 && line == multiParagraph.lineForOffset(offset - 1) ||
            offset != input.text.plain.length && line == multiParagraph.lineForOffset(offset + 1)
        ) {
            return layout.bidiDirection(offset)
        }
    }
    return layout.paragraphDirection(offset)
}

/**
 * Counts how many bits are needed to hold value. For example, 5 (binary 101) gives 3. Zero and
 * negative inputs give 0 because the loop needs a positive value.
 */
fun bitLength(value: Int): Int {
    var count = 0
    var rest = value
    while (rest > 0) {
        count++
        rest = rest ushr 1
    }
    return count
}

/**
 * The sign of value picks the infinite end: negative gives negative infinity, and zero or positive
 * gives positive infinity.
 */
fun infiniteDuration(value: Long): Long {
    return if (value < 0L) TimeSpan.negativeInfinite else TimeSpan.infinite
}

fun mapUri(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        // use closes the descriptor, and the inner use closes the stream. A mapping from
        // FileChannel.map stays valid after its channel is closed.
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

/**
 * Example with a match: anchor elapsed 1000, base 50000 and boot elapsed 4000 give 4000 − 1000 +
 * 50000 = 53000. Without a match, the boot elapsed value, clamped at zero, is added to the base.
 */
fun estimateTime(anchor: SyncAnchor, boot: SyncBoot): Long {
    val matches = isAnchorMatch(anchor, boot)
    val baseTime = anchor.baseTime
    val elapsed = boot.elapsed
    return if (matches) elapsed - anchor.anchorElapsed + baseTime else elapsed.coerceAtLeast(0L) + baseTime
}

/**
 * Puts instances named in the comma list first, in list order, then every other instance in its
 * original order. For example, "b, x, a" with [a, b, c] gives [b, a, c].
 */
fun sortInstancesByIds(s: String?, instances: List<SourceInstance>): List<SourceInstance> {
    val ids = splitCsv(s)
    if (ids.isEmpty()) {
        return instances
    }
    val byId = LinkedHashMap<String, SourceInstance>()
    for (instance in instances) {
        // If instance ids repeat, the map keeps the last instance with a given id for lookup.
        byId.put(instance.instanceId, instance)
    }
    val ordered = ArrayList<SourceInstance>()
    for (id in ids) {
        // Ids with no matching instance are skipped; an id listed twice adds its instance twice.
        val instance = byId.get(id)
        if (instance != null) {
            ordered.add(instance)
        }
    }
    val orderedIds = HashSet<String>()
    for (instance in ordered) {
        orderedIds.add(instance.instanceId)
    }
    val rest = ArrayList<SourceInstance>()
    for (instance in instances) {
        if (!orderedIds.contains(instance.instanceId)) {
            rest.add(instance)
        }
    }
    return ordered.plus(rest)
}

/**
 * Null acts as empty input; pieces are trimmed and blanks dropped, so " a, ,b " gives [a, b].
 */
fun splitCsv(s: String?): List<String> {
    val parts = (s ?: "").split(',').map { it.trim() }
    return parts.filter { it.length > 0 }
}

/**
 * Puts first's raw bits in the high 32 bits and second's in the low 32, the same layout that
 * SelectionHandle unpacks.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

fun isPanelEpisodeMatch(query: SearchQuery2, candidate: String?, candidateNumber: Int?): Boolean {
    // Queries not supplied by the panel pass without checks.
    if (query.source != TitleSource.PANEL_SUPPLIED) {
        return true
    }
    val title = query.title
    val queryNumber = query.number
    val number: Int
    if (queryNumber != null) {
        number = queryNumber
    } else {
        // With no explicit number, only a bracket-style number parsed from the title is accepted;
        // anything else fails the match.
        val match = ParsedTitle.parse(title)
        var parsedNumber: Int? = null
        if (match.style == NumberStyle.BRACKET) {
            parsedNumber = match.number
        }
        if (parsedNumber == null) {
            return false
        }
        number = parsedNumber
    }
    if (candidateNumber == null) {
        return false
    }
    // Episode numbers may differ by at most one. For example, 5 matches candidates 4, 5 and 6 but
    // not 7.
    if (Math.abs(number - candidateNumber) > 1) {
        return false
    }
    // Titles are compared only when both are non-blank and at most 200 characters. The query title
    // gets its number added again before normalising, and an empty normalised result never
    // matches.
    if (candidate != null && !candidate.isBlank() && candidate.length <= 200 && !title.isBlank() && title.length <= 200) {
        val normalizedTitle = TitleNormalizer3.normalize(ParsedTitle.withNumber(number, title))
        val normalizedCandidate = TitleNormalizer3.normalize(candidate)
        return normalizedTitle.length > 0 && normalizedTitle == normalizedCandidate
    }
    return false
}

// True when some type-1 group holds tracks and none of them is supported.
fun hasSupportedTrack(tracks: TrackSelectionState): Boolean {
    val groups = tracks.groups
    if (groups.isEmpty()) {
        return false
    }
    // Groups that are not type 1, and type-1 groups with no tracks, are skipped. One supported
    // track moves on to the next group.
    groups@ for (info in groups) {
        if (info.trackGroup.type == 1) {
            val length = info.length
            if (length > 0) {
                for (index in 0 until length) {
                    if (info.isSupported(index)) {
                        continue@groups
                    }
                }
                return true
            }
        }
    }
    return false
}

/**
 * The LinkedHashSet keeps the order: server URL first, then for each connection its URI and then
 * its address-and-port URL, with normalised duplicates dropped.
 */
fun collectConnectionUrls(config: PlexConfig): LinkedHashSet<String> {
    val urls = LinkedHashSet<String>()
    val serverUrl = StringUtils.normalizeUrl(config.serverUrl)
    if (serverUrl != null) {
        urls.add(serverUrl)
    }
    for (ref in config.connections) {
        val uri = StringUtils.normalizeUrl(ref.uri)
        if (uri != null) {
            urls.add(uri)
        }
        val address = ref.address
        // An address URL is built only when the address is non-blank and a port is present; a null
        // result from buildUrl is skipped.
        if (address != null && !address.isBlank()) {
            val port = ref.port
            if (port != null) {
                val url = StringUtils.buildUrl(port, address)
                if (url != null) {
                    urls.add(url)
                }
            }
        }
    }
    return urls
}

fun parseVorbisComments(list: List<String>): DecodeResult? {
    val entries = ArrayList<Any>()
    for (comment in list) {
        // The split stops at the first "=", so values may contain "=". For example, "KEY=a=b"
        // yields key KEY and value "a=b".
        val parts = comment.split("=", limit = 2)
        if (parts.size != 2) {
            MediaLog.logWarning("Failed to parse Vorbis comment: $comment")
        } else if (parts[0] == "METADATA_BLOCK_PICTURE") {
            // A bad picture block is logged and skipped, so the other comments still come through.
            try {
                val bytes = Base64.decode(parts[1], 0)
                entries.add(VorbisPictureParser.parse(BitReader(bytes)))
            } catch (e: RuntimeException) {
                MediaLog.logFailure("Failed to parse vorbis picture", e)
            }
        } else {
            entries.add(VorbisComment(parts[0], parts[1]))
        }
    }
    // null rather than an empty result when nothing could be parsed.
    return if (entries.isEmpty()) null else DecodeResult(entries)
}

@Throws(VorbisParseException::class)
fun readCommentHeader(reader: BitReader, checkHeader: Boolean, requireFramingBit: Boolean): VorbisHeader {
    var index = 0
    if (checkHeader) {
        // Type 3 is the header type checked for this block; verifyVorbisHeader throws here because
        // quiet is false.
        verifyVorbisHeader(3, reader, false)
    }
    // Vendor string, not kept.
    reader.readString(reader.readLittleEndianUInt().toInt(), StandardCharsets.UTF_8)
    val count = reader.readLittleEndianUInt()
    // Each comment starts with a four-byte length, so the count cannot exceed what is left.
    if (count < 0L || count > reader.bytesLeft().toLong() / 4L) {
        throw VorbisParseException.malformed(null, "comment count exceeds remaining data: $count")
    }
    val comments = arrayOfNulls<String>(count.toInt())
    while (index < count) {
        comments[index] = reader.readString(reader.readLittleEndianUInt().toInt(), StandardCharsets.UTF_8)
        index++
    }
    // The framing flag is the low bit of the byte after the last comment, read only when
    // requested.
    if (requireFramingBit && (reader.readUnsignedByte() and 1) == 0) {
        throw VorbisParseException.malformed(null, "framing bit expected to be set")
    }
    return VorbisHeader(9, comments)
}

/**
 * Clears the cue's size and size type to sentinel values and removes every absolute and relative
 * size span, keeping all other spans.
 */
fun stripSizeSpans(cue: TextLayoutState) {
    cue.textSize = -3.4028235E38f
    cue.textSizeType = Integer.MIN_VALUE
    val text = cue.text
    if (text is Spanned) {
        // A Spanned that is not Spannable cannot lose spans, so it is swapped for a copy that can.
        if (text !is Spannable) {
            cue.text = SpannableString.valueOf(text)
        }
        val spannable = cue.text as Spannable
        val length = spannable.length
        for (span in spannable.getSpans(0, length, Any::class.java)) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }
}

// Checks the header type byte and the "vorbis" magic; quiet mode returns false instead of throwing.
@Throws(VorbisParseException::class)
fun verifyVorbisHeader(headerType: Int, reader: BitReader, quiet: Boolean): Boolean {
    // Seven bytes cover the one-byte type and the six magic bytes.
    if (reader.bytesLeft() < 7) {
        if (!quiet) {
            throw VorbisParseException.malformed(null, "too short header: " + reader.bytesLeft())
        }
        return false
    }
    if (reader.readUnsignedByte() != headerType) {
        if (!quiet) {
            throw VorbisParseException.malformed(null, "expected header type " + Integer.toHexString(headerType))
        }
        return false
    }
    // The && chain stops at the first byte that differs, so on failure the reader may have moved
    // anywhere from one to six bytes.
    if (reader.readUnsignedByte() == 118 && reader.readUnsignedByte() == 111 && reader.readUnsignedByte() == 114 &&
        reader.readUnsignedByte() == 98 && reader.readUnsignedByte() == 105 && reader.readUnsignedByte() == 115
    ) {
        return true
    }
    if (!quiet) {
        throw VorbisParseException.malformed(null, "expected characters 'vorbis'")
    }
    return false
}

/**
 * Feeds source through JsonArrayStreamCollector with the element serializer and block, then hands
 * the wrapped flow to CoroutineHelper.flowOn with DispatcherHolder.background.
 */
fun serializedFlow(source: Flow3, elementSerializer: KSerializer<*>, block: Function1<*, *>): FlowTransform {
    val collector = JsonArrayStreamCollector(block, source, elementSerializer, null)
    val flow = Flow2(collector)
    return CoroutineHelper.flowOn(flow, DispatcherHolder.background)
}

/**
 * These three helpers never return; each always throws its exception type with the given message.
 */
fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIndexOutOfBounds(message: String) {
    throw IndexOutOfBoundsException(message)
}

fun throwNoSuchElement(message: String) {
    throw NoSuchElementException(message)
}

/**
 * Type 0 scales by scaleForType0, type 1 by scaleForType1, type 2 keeps size, and any other type,
 * or an already unset size, gives the unset sentinel. For example, type 1, size 0.5 and scale 720
 * give 360.
 */
fun scaleDimension(sizeType: Int, size: Float, scaleForType1: Int, scaleForType0: Int): Float {
    if (size == -3.4028235E38f) {
        return -3.4028235E38f
    }
    val factor: Float
    if (sizeType != 0) {
        if (sizeType != 1) {
            if (sizeType != 2) {
                return -3.4028235E38f
            }
            return size
        }
        factor = scaleForType1.toFloat()
    } else {
        factor = scaleForType0.toFloat()
    }
    return size * factor
}

/**
 * A match needs the current elapsed value to be at least the anchor's; boot counts break the match
 * only when both are known and differ.
 */
fun isAnchorMatch(anchor: SyncAnchor, boot: SyncBoot): Boolean {
    if (boot.elapsed >= anchor.anchorElapsed) {
        val anchorBoot = anchor.bootCount
        if (anchorBoot != null) {
            val currentBoot = boot.bootCount
            if (currentBoot != null && anchorBoot != currentBoot) {
                return false
            }
        }
        return true
    }
    return false
}

// Difference of two values that may overflow; falls back to split or infinite results.
fun saturatingDiff(value: Long, origin: Long, unit: TimeUnit2): Long {
    val diff = value - origin
    // This is true only when diff's sign differs from value's and equals origin's, which happens
    // exactly when value − origin overflowed.
    if (((diff xor value) and (diff xor origin).inv()) < 0L) {
        val millis = TimeUnit2.MILLISECONDS
        // For units finer than milliseconds, the difference is split into whole milliseconds and a
        // remainder. For example, in nanoseconds, value 2_500_000 and origin −1_200_000 give 3 ms
        // plus 700_000 ns.
        if (unit < millis) {
            val factor = TimeUnitConversions.convert(1L, millis, unit)
            val wholeDiff = value / factor - origin / factor
            val remainderDiff = value % factor - origin % factor
            return TimeSpan.plus(
                DurationConversions.toDuration(wholeDiff, millis),
                DurationConversions.toDuration(remainderDiff, unit)
            )
        }
        // An overflowed diff has the wrong sign, so negating the infinity chosen from it points in
        // the true direction.
        return TimeSpan.negate(infiniteDuration(diff))
    }
    return DurationConversions.toDuration(diff, unit)
}

var secondaryIconCache: SharedState? = null

/**
 * Subclasses supply the work in execute.
 */
abstract class DelayHelper2 {
    abstract fun execute()
}
