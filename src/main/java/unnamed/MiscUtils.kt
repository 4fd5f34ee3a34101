/*
 * Gathers unrelated top-level helpers and groups them by task rather than by a shared type.
 * heapPush and drainHeap keep a MutableIntList in max-heap order, so any list given to drainHeap
 * must have been built only through heapPush. writeTrie encodes sorted byte strings into a flat
 * int trie by recursing through child buffers. The remaining helpers are independent. They turn
 * outbox keys and references into lookup requests and compare them against a resolver, read
 * pointer changes, search a text line for a bounded span, draw small Compose pieces, and cover
 * Android API differences for permissions, window insets, autofill and media formats.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.RectF
import android.media.MediaFormat
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.Layout
import android.view.View
import android.view.Window
import android.view.autofill.AutofillId
import androidx.collection.MutableIntList
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.Layout as ComposeLayout
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dordavan.core.connections.sync.OutboxItemRef
import java.nio.ByteBuffer
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import okio.Buffer
import unnamed.ByteString

var primaryLoader: Loader? = null

var secondaryLoader: Loader? = null

const val FLAG_NONE: Int = 0

const val MODE_NONE: Int = 0

// Pops the largest value from the max-heap, also dropping every duplicate of it.
fun drainHeap(heap: MutableIntList): Int {
    val top = heap[0]
    while (heap.size != 0 && heap[0] == top) {
        heap[0] = heap.last()
        heap.removeAt(heap.size - 1)
        val size = heap.size
        // Only indices below size/2 have at least one child, so the sift stops there.
        val half = size ushr 1
        var index = 0
        while (index < half) {
            val value = heap[index]
            val right = (index + 1) * 2
            val left = right - 1
            val leftValue = heap[left]
            // When the right child is missing or not larger than the left one, the code falls
            // through to the left-child comparison below.
            if (right < size) {
                val rightValue = heap[right]
                if (rightValue > leftValue) {
                    if (rightValue > value) {
                        heap[index] = rightValue
                        heap[right] = value
                        index = right
                        continue
                    }
                    break
                }
            }
            if (leftValue <= value) break

            heap[index] = leftValue
            // Move the index to the child where the larger value was located.
            // (If the two child values were equal, choose the left one.)
            heap[left] = value
            index = left
        }
    }
    return top
}

/**
 * Each Long packs two Float bit patterns, one in the high 32 bits and one in the low 32 bits. The
 * result multiplies the high halves together and the low halves together and repacks them the same
 * way, so (2,3) times (4,5) gives (8,15).
 */
fun multiplyPacked(a: Long, b: Long): Long {
    val va = Float.fromBits((a shr 32).toInt())
    val vb = Float.fromBits((b shr 32).toInt())
    val ra = Float.fromBits(a.toInt())
    val rb = Float.fromBits(b.toInt())
    // The low product is masked to 32 bits so that its sign extension cannot overwrite the high
    // half.
    return ((va * vb).toRawBits().toLong() shl 32) or ((rb * ra).toRawBits().toLong() and 0xffff_ffffL)
}

/**
 * Builds a LookupRequest only for movie or series references that have a title, and returns null
 * for anything else.
 */
fun toMediaItem(
    ref: OutboxItemRef?,
    title: String?,
    addedAtEpoch: Int?,
    canonicalId: String?,
    customName: String?,
): LookupRequest? {
    if (ref == null) return null
    // valueOf throws for a kind string that is not a MediaKind name, and runCatching turns that
    // into null so the whole call returns null.
    val kind = runCatching {
        MediaKind.valueOf(ref.kind)
    }.getOrNull() ?: return null
    if (kind != MediaKind.MOVIE && kind != MediaKind.SERIES) return null
    if (title == null) return null
    return LookupRequest(
        providerId = ref.providerId,
        instanceId = ref.instanceId,
        itemId = ref.itemId,
        kind = kind,
        title = title,
        addedAtEpoch = addedAtEpoch,
        canonicalId = canonicalId,
        customName = customName,
    )
}

/**
 * Returns true only when both values are non-blank after trimming and still differ. When both
 * sides parse as Long, they are compared as numbers, so "007" and "7" count as equal, while "abc"
 * and "abd" differ. A null or blank value on either side gives false.
 */
fun valuesDiffer(a: String?, b: String?): Boolean {
    if (a == null) return false
    val aTrim = a.trim().ifEmpty { null }
    if (aTrim == null || b == null) return false
    val bTrim = b.trim().ifEmpty { null } ?: return false
    val aNum = aTrim.toLongOrNull()
    val bNum = bTrim.toLongOrNull()
    return if (aNum != null && bNum != null) aNum != bNum else aTrim != bTrim
}

fun <T1, T2> pairOf(first: T1?, second: T2?): Pair<T1?, T2?> = Pair(first, second)

fun ensureHttps(raw: String): String = when {
    raw.startsWith("http://") || raw.startsWith("https://") -> raw
    raw.startsWith("//") -> "https:$raw"
    else -> "https://$raw"
}

// Converts a value read as an unsigned 64-bit integer to Double.
fun unsignedToDouble(value: Long): Double = (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)

/**
 * Expects a key of the form provider/instance/item. Because the limit is 3, any further slashes
 * stay inside the item part, so "a/b/c/d" gives the item "c/d". Fewer than three parts, or any
 * blank part, gives null.
 */
fun parseItemKey(itemKey: String, kind: ItemKind): OutboxItemRef? {
    val parts = itemKey.split('/', limit = 3)
    if (parts.size == 3) {
        if (parts.any { it.isBlank() }) return null
        // Every kind other than SERIES is stored as MOVIE.
        val mediaKind = if (kind == ItemKind.SERIES) MediaKind.SERIES else MediaKind.MOVIE
        return OutboxItemRef(parts[0], parts[1], parts[2], mediaKind.name)
    }
    return null
}

@Composable
fun ProvideStateHolder(value: Any?, count: Int, holder: StateHolderList, content: @Composable () -> Unit) {
    // A new StateHolder is created only when value or holder changes. count is refreshed on every
    // recomposition.
    val stateHolder = remember(value, holder) {
        StateHolder(value, holder)
    }
    stateHolder.count = count
    val parent = LocalStateHolder.current
    // Reads and writes of parentState here are not recorded as snapshot reads, so changing the
    // parent does not invalidate this scope.
    Snapshot.withoutReadObservation {
        if (parent !== stateHolder.parentState.value) {
            stateHolder.parentState.value = parent
            // While pinned, move the pin from the old parent to the new one.
            if (stateHolder.pinCount > 0) {
                stateHolder.parentHandle?.release()
                parent?.pin()
                stateHolder.parentHandle = parent
            }
        }
    }
    // Keyed on stateHolder, so onDisposed runs when the composable leaves composition or when a
    // new holder replaces this one.
    DisposableEffect(stateHolder) {
        onDispose { stateHolder.onDisposed() }
    }
    // Descendants that read LocalStateHolder see this holder as their parent on their next pass
    // through the code above.
    CompositionLocalProvider(LocalStateHolder provides stateHolder, content = content)
}

@Composable
fun RatingChip(rating: RatingChipPresentation, colors: ChipColors, modifier: Modifier = Modifier) {
    val source = rating.source
    val style = ratingStyleFor(source)
    // The test tag is "ratingChip_" followed by the source enum name, so each source gets its own
    // tag.
    Box(
        modifier = modifier
            .testTag("ratingChip_" + source.name)
            .clip(RoundedCornerShape(4.dp))
            .border(1.dp, ChipDefaults.borderColor, RoundedCornerShape(4.dp))
            .background(colors.containerColor),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = style.label,
                color = style.color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
            Text(
                text = "${rating.value}${style.suffix}",
                color = ColorPalette.TextSecondary,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

@Composable
fun LabeledContent(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Remembers a shared object with no keys, so the same measure policy instance is reused on
    // every recomposition.
    val measurePolicy = remember {
        ContentMeasurePolicy
    }
    ComposeLayout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

// Finds the first child node of the given kind, stopping at the next layout node.
fun findModifierNode(node: DelegatableNode, type: Int): Modifier.Node? {
    var child = (node as Modifier.Node).node.child
    // aggregateChildKindSet covers this node's whole child chain, so a missing type bit allows an
    // early return without walking the chain.
    if (child == null || child.aggregateChildKindSet and type == 0) return null

    while (child != null) {
        val kind = child.kindSet
        // The bit-2 check comes before the type check, so a node carrying both bits still returns
        // null.
        if (kind and 2 != 0) return null
        if (kind and type != 0) return child
        child = child.child
    }
    return null
}

// Adds a value to the max-heap unless it is already at the root or in the last slot.
fun heapPush(heap: MutableIntList, value: Int) {
    if (heap.size != 0) {
        // Only the root and the last slot are checked, so the value can still be added again if it
        // sits elsewhere. drainHeap removes such duplicates together when they reach the top.
        if (heap[0] == value || heap[heap.size - 1] == value) {
            return
        }
    }
    var index = heap.size
    heap.add(value)
    var parent: Int
    while (index > 0) {
        parent = ((index + 1) ushr 1) - 1
        val parentValue = heap[parent]
        if (value <= parentValue) {
            break
        }
        heap[index] = parentValue
        index = parent
    }
    heap[index] = value
}

// Writes the trie node for items[fromIndex, toIndex): a select node when the items differ at
// byteOffset, otherwise a scan node for their common prefix.
fun writeTrie(
    rootOffset: Long,
    buffer: Buffer,
    byteOffset: Int,
    items: ArrayList<ByteString>,
    fromIndex: Int,
    toIndex: Int,
    indicesAdapted: ArrayList<Int>,
) {
    // Items must be sorted so that entries sharing a byte at byteOffset are adjacent. The range
    // must be non-empty, and every item must be at least byteOffset long.
    require(fromIndex < toIndex)
    for (a in fromIndex until toIndex) {
        require(items[a].size >= byteOffset)
    }

    var firstIndex = fromIndex
    var firstItem = items[firstIndex]
    val lastItem = items[toIndex - 1]
    var scanOrByteTerminatedList = -1
    // In sorted order, an item that ends exactly at byteOffset can only be first. Its result index
    // is stored in the node header, and the node covers the remaining items.
    if (byteOffset == firstItem.size) {
        scanOrByteTerminatedList = indicesAdapted[firstIndex]
        firstIndex++
        firstItem = items[firstIndex]
    }

    if (firstItem[byteOffset] != lastItem[byteOffset]) {
        var selectionOrByteTerminatedList = 1
        for (a in firstIndex + 1 until toIndex) {
            if (items[a - 1][byteOffset] != items[a][byteOffset]) {
                selectionOrByteTerminatedList++
            }
        }

        // Offsets count 4-byte ints from the start of the whole output. The children begin after
        // the ints already written, two header ints, one byte int per distinct byte and one
        // reference per distinct byte.
        val childBufferOffset = rootOffset + (buffer.size / 4) + 2 + selectionOrByteTerminatedList * 2

        // A select node is laid out as: distinct-byte count, terminator index or -1, the sorted
        // distinct bytes, then one reference per byte.
        buffer.writeInt(selectionOrByteTerminatedList)

        buffer.writeInt(scanOrByteTerminatedList)
        for (a in firstIndex until toIndex) {
            val element = items[a][byteOffset]
            if (a == firstIndex || element != items[a - 1][byteOffset]) {
                // Masking with 0xFF stores each byte as 0 to 255 instead of a negative int.
                buffer.writeInt(element.toInt() and 0xFF)
            }
        }

        val childNodesBuffer = Buffer()
        var rangeStart = firstIndex
        while (rangeStart < toIndex) {
            val byteCursor = items[rangeStart][byteOffset]
            var rangeEnd = toIndex
            for (b in rangeStart + 1 until toIndex) {
                if (byteCursor != items[b][byteOffset]) {
                    rangeEnd = b
                    break
                }
            }

            // A group holding a single item that ends right after this byte gets that item's index
            // directly. Any other group gets a negated offset pointing into the child buffer.
            if (rangeStart + 1 == rangeEnd && byteOffset + 1 == items[rangeStart].size) {
                buffer.writeInt(indicesAdapted[rangeStart])
            } else {
                buffer.writeInt(-(childBufferOffset + (childNodesBuffer.size / 4)).toInt())
                // The child is written at childBufferOffset plus the child ints already present,
                // and its own references use that value as their root.
                writeTrie(childBufferOffset, childNodesBuffer, byteOffset + 1, items, rangeStart, rangeEnd, indicesAdapted)
            }
            rangeStart = rangeEnd
        }

        // Appending the child buffer right after this node's ints is what makes the offsets
        // computed above land on the right positions.
        buffer.writeAll(childNodesBuffer)
    } else {
        // Example: writing "ab" and "ac" with indices 0 and 1 into an empty buffer produces [-1,
        // -1, 'a', -4, 2, -1, 'b', 'c', 0, 1]. That is a scan node for "a" whose child select node
        // starts at int 4.
        var prefixLength = 0
        var cursor = byteOffset
        val min = minOf(firstItem.size, lastItem.size)
        while (cursor < min && firstItem[cursor] == lastItem[cursor]) {
            prefixLength++
            cursor++
        }

        // A scan node has two header ints, prefixLength byte ints and one reference to what
        // follows the prefix.
        val childBufferOffset = rootOffset + (buffer.size / 4) + 2 + prefixLength + 1

        // A negative first int marks a scan node and carries the prefix length, which tells it
        // apart from the positive count of a select node.
        buffer.writeInt(-prefixLength)
        buffer.writeInt(scanOrByteTerminatedList)

        val prefixEnd = byteOffset + prefixLength
        for (j in byteOffset until prefixEnd) {
            buffer.writeInt(firstItem[j].toInt() and 0xFF)
        }

        if (firstIndex + 1 == toIndex) {
            // When only one item is left, firstItem and lastItem are the same item, so the prefix
            // must run to its end.
            check(prefixEnd == items[firstIndex].size)
            buffer.writeInt(indicesAdapted[firstIndex])
        } else {
            val childNodesBuffer = Buffer()
            buffer.writeInt(-(childBufferOffset + (childNodesBuffer.size / 4)).toInt())
            writeTrie(childBufferOffset, childNodesBuffer, prefixEnd, items, firstIndex, toIndex, indicesAdapted)
            buffer.writeAll(childNodesBuffer)
        }
    }
}

/**
 * Keeps expectedSize entries at or below three quarters of the capacity. For example, 2 gives 3
 * and 12 gives 16, and anything at or above 2^30 returns Int.MAX_VALUE.
 */
fun expectedHashCapacity(expectedSize: Int): Int = if (expectedSize < 3) {
    checkNonnegative(expectedSize, "expectedSize")
    expectedSize + 1
} else if (expectedSize < 1 shl 30) {
    ceil(expectedSize / 0.75).toInt()
} else {
    Integer.MAX_VALUE
}

/**
 * True only on the event where the pointer goes down and that change has not been consumed.
 */
fun isIdleVisible(rv: PointerInputChange): Boolean =
    !rv.isConsumed && !rv.previousPressed && rv.pressed

/**
 * Same press test as isIdleVisible, but it also accepts a change that was already consumed.
 */
fun isVisibleIdle(rv: PointerInputChange): Boolean =
    !rv.previousPressed && rv.pressed

/**
 * True only on an unconsumed release, meaning the pointer was down before and is up now.
 */
fun isHiddenDismissed(rv: PointerInputChange): Boolean =
    !rv.isConsumed && rv.previousPressed && !rv.pressed

/**
 * Release test that ignores consumption.
 */
fun isRejected(rv: PointerInputChange): Boolean =
    rv.previousPressed && !rv.pressed

/**
 * Returns PERMISSION_DENIED, PERMISSION_GRANTED, or -2 when the permission itself is held but its
 * app op is not allowed. A permission with no mapped app op is granted once checkPermission
 * passes.
 */
fun checkAppPermission(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    val pkgVal: String? = context.packageName
    val checkPermission = context.checkPermission(permission, pid, uid)
    if (checkPermission == PackageManager.PERMISSION_DENIED) return PackageManager.PERMISSION_DENIED

    AppOpsManager.permissionToOp(permission)?.let { op ->
        val pkg = pkgVal
            ?: context.packageManager.getPackagesForUid(uid)?.let { if (it.isEmpty()) null else it[0] }
            ?: return PackageManager.PERMISSION_DENIED

        val actualUid = Process.myUid()
        val packageName = context.packageName
        // The branch with direct op checks is taken when the resolved package is the context's own
        // package name.
        val hue = if (actualUid == uid && packageName == pkg) {
            if (Build.VERSION.SDK_INT >= 29) {
                val aop = context.getSystemService(AppOpsManager::class.java)
                // From API 29 the op is checked for the calling uid first. Only when that check
                // allows it is the op checked again for this uid under the context's op package
                // name.
                val vue = aop?.checkOpNoThrow(
                    op,
                    Binder.getCallingUid(),
                    pkg
                ) ?: AppOpsManager.MODE_IGNORED

                if (vue == AppOpsManager.MODE_ALLOWED) {
                    val opPackageName = ContextApi29.getOpPackageName(context)
                    aop?.checkOpNoThrow(op, uid, opPackageName) ?: AppOpsManager.MODE_IGNORED
                } else {
                    vue
                }
            } else {
                context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, pkg)
            }
        } else {
            context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(op, pkg)
        }
        // -2: denied by the app op
        return if (hue != AppOpsManager.MODE_ALLOWED) -2 else PackageManager.PERMISSION_GRANTED
    }

    return PackageManager.PERMISSION_GRANTED
}

/**
 * Returns true for the same instance. Otherwise it compares entry sets, so maps of different
 * implementations holding the same entries are equal.
 */
fun mapEquals(other: Any?, map: Map<*, *>): Boolean = when {
    map === other -> true
    other !is Map<*, *> -> false
    else -> map.entries == other.entries
}

/**
 * Returns null below API 26, where the autofill id call is not used.
 */
fun wrapAutofillId(view: View): ContentCaptureHelper? = if (Build.VERSION.SDK_INT >= 26) {
    val id: AutofillId = AutofillApi26.getAutofillId(view)
    ContentCaptureHelper(id)
} else {
    null
}

/**
 * The array holds a left and right x pair for each character of the line, and this reads the
 * second value. Example: offset 5 with lineStart 3 reads index 5.
 */
fun getBottomAt(offset: Int, lineStart: Int, coordinates: FloatArray): Float =
    coordinates[(offset - lineStart) * 2 + 1]

/**
 * Searches one line for the first grapheme or word segment, as defined by boundaryFinder, whose
 * box passes inclusionTest against bounds. Runs are walked in visual order, left to right when
 * forward and right to left otherwise. A forward search returns the segment start, a backward
 * search returns the segment end, and -1 means nothing matched or the line is empty.
 */
fun findHorizontalBoundary(
    textLayoutHolder: TextLayoutHolder,
    layout: Layout,
    layoutHelper: LayoutHelper,
    line: Int,
    bounds: RectF,
    boundaryFinder: BoundaryFinder,
    inclusionTest: RectPredicate,
    forward: Boolean,
): Int {
    val lineTop = layout.getLineTop(line)
    val lineBottom = layout.getLineBottom(line)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart == lineEnd) return -1

    val arraySize = (lineEnd - lineStart) * 2
    val caretXCoordinates = FloatArray(arraySize)
    val textLayout = textLayoutHolder.text
    val startOffset = textLayout.getLineStart(line)
    val endOffset = textLayoutHolder.endOf(line)
    // Stops early when the holder's line is longer than the array sized from the layout's line,
    // which would otherwise overrun the per-character pairs.
    if (arraySize < (endOffset - startOffset) * 2) {
        throwIllegalArgumentException("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
    }
    val charOffsetCache = CaretOffsetCache(textLayoutHolder)
    val ltrParagraph = textLayout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT
    var arrayIndex = 0
    for (idx in startOffset until endOffset) {
        val rtl = textLayout.isRtlCharAt(idx)
        val left: Float
        val right: Float
        // The caret position used for each edge depends on whether the character's direction
        // matches the paragraph's. That is why the four cases swap which offset gives the left
        // edge and which gives the right.
        if (ltrParagraph && !rtl) {
            left = charOffsetCache.getCachedOffset(idx, false, false, true)
            right = charOffsetCache.getCachedOffset(idx + 1, true, true, true)
        } else if (ltrParagraph && rtl) {
            right = charOffsetCache.getCachedOffset(idx, false, false, false)
            left = charOffsetCache.getCachedOffset(idx + 1, true, true, false)
        } else if (rtl) {
            right = charOffsetCache.getCachedOffset(idx, false, false, true)
            left = charOffsetCache.getCachedOffset(idx + 1, true, true, true)
        } else {
            left = charOffsetCache.getCachedOffset(idx, false, false, false)
            right = charOffsetCache.getCachedOffset(idx + 1, true, true, false)
        }
        caretXCoordinates[arrayIndex] = left
        caretXCoordinates[arrayIndex + 1] = right
        arrayIndex += 2
    }
    val charSeq = layoutHelper.layout as Layout
    val paraStart = charSeq.getLineStart(line)
    val paraEnd = charSeq.getLineEnd(line)
    val paraIdx = layoutHelper.getParagraphForOffset(paraStart, false)
    val paraStartCur = layoutHelper.getParagraphStart(paraIdx)
    val bidi = layoutHelper.analyzeBidi(paraIdx)
    // The bidi runs are shifted from paragraph-relative to text offsets. An odd embedding level
    // marks a right-to-left run. Without bidi data, the line is treated as one run in the
    // direction of its first character.
    val runs: Array<RunSpan> = bidi?.createLineBidi(paraStart - paraStartCur, paraEnd - paraStartCur)?.let { bi ->
        Array(bi.runCount) { a ->
            val s = bi.getRunStart(a) + paraStart
            val e = bi.getRunLimit(a) + paraStart
            val aLevel = bi.getRunLevel(a) % 2 == 1
            RunSpan(
                start = s,
                end = e,
                rtl = aLevel,
            )
        }
    } ?: arrayOf(RunSpan(paraStart, paraEnd, charSeq.isRtlCharAt(paraStart)))

    val runIndices = if (forward) runs.indices else runs.indices.reversed()
    // Traverse the runs in visual order.
    for (ri in runIndices) {
        val run = runs[ri]
        val start = run.start
        val end = run.end
        val rtl = run.rtl
        // For a right-to-left run, the visual left edge belongs to its last character and the
        // right edge to its first.
        val leftX = if (rtl) caretXCoordinates[(end - 1 - lineStart) * 2] else caretXCoordinates[(start - lineStart) * 2]
        val rightX = if (rtl) getBottomAt(start, lineStart, caretXCoordinates) else getBottomAt(end - 1, lineStart, caretXCoordinates)

        var found = -1
        if (forward) {
            // A run that does not overlap bounds horizontally is skipped.
            if (rightX >= bounds.left && leftX <= bounds.right) {
                val offset = if (!rtl && bounds.left <= leftX || rtl && bounds.right >= rightX) {
                    start
                } else {
                    // Binary search for the character containing the bound's x. Example: with left
                    // edges [0,10,20,30] and bounds.left 15, it settles on low 1, the character
                    // spanning 10 to 20.
                    var low = start
                    var high = end
                    while (high - low > 1) {
                        val mid = (high + low) / 2
                        val midXCoordinate = caretXCoordinates[(mid - lineStart) * 2]
                        if (!rtl && midXCoordinate > bounds.left || rtl && midXCoordinate < bounds.right) {
                            high = mid
                        } else {
                            low = mid
                        }
                    }
                    if (rtl) high else low
                }
                // Starts from the segment containing offset. Its start is clamped to the run and
                // its end is clamped to the run's end.
                var segmentEnd = boundaryFinder.nextEndBoundary(offset)
                if (segmentEnd != -1) {
                    var cl = boundaryFinder.previousStartBoundary(segmentEnd)
                    if (cl < end) {
                        if (cl < start) cl = start
                        if (segmentEnd > end) segmentEnd = end
                        val lineBound = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                        while (true) {
                            lineBound.left = if (rtl) caretXCoordinates[(segmentEnd - 1 - lineStart) * 2] else caretXCoordinates[(cl - lineStart) * 2]
                            lineBound.right = if (rtl) getBottomAt(cl, lineStart, caretXCoordinates) else getBottomAt(segmentEnd - 1, lineStart, caretXCoordinates)
                            if (inclusionTest.test(lineBound, bounds) as Boolean) {
                                found = cl
                                break
                            }
                            // Moves to the next segment start. The loop ends when the finder runs
                            // out of boundaries or leaves the run.
                            cl = boundaryFinder.nextStartBoundary(cl)
                            if (cl == -1 || cl >= end) {
                                break
                            }
                            segmentEnd = boundaryFinder.nextEndBoundary(cl)
                            if (segmentEnd > end) segmentEnd = end
                        }
                    }
                }
            }
        } else {
            if (rightX >= bounds.left && leftX <= bounds.right) {
                // Mirror of the forward case: when bounds reach past the run's far edge, the
                // search starts at the run's last character.
                val offset = if (!rtl && bounds.right >= rightX || rtl && bounds.left <= leftX) {
                    end - 1
                } else {
                    var low = start
                    var high = end
                    while (high - low > 1) {
                        val mid = (high + low) / 2
                        val midXCoordinate = caretXCoordinates[(mid - lineStart) * 2]
                        if (!rtl && midXCoordinate > bounds.right || rtl && midXCoordinate < bounds.left) {
                            high = mid
                        } else {
                            low = mid
                        }
                    }
                    if (rtl) high else low
                }
                // Passing offset + 1 makes the segment that contains offset the starting one.
                var cl = boundaryFinder.previousStartBoundary(offset + 1)
                if (cl != -1) {
                    var cr = boundaryFinder.nextEndBoundary(cl)
                    if (cr > start) {
                        if (cl < start) cl = start
                        if (cr > end) cr = end
                        val lineBound = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
                        while (true) {
                            lineBound.left = if (rtl) caretXCoordinates[(cr - 1 - lineStart) * 2] else caretXCoordinates[(cl - lineStart) * 2]
                            lineBound.right = if (rtl) getBottomAt(cl, lineStart, caretXCoordinates) else getBottomAt(cr - 1, lineStart, caretXCoordinates)
                            if (inclusionTest.test(lineBound, bounds) as Boolean) {
                                found = cr
                                break
                            }
                            // Steps back one segment end at a time until the run start is reached.
                            cr = boundaryFinder.previousEndBoundary(cr)
                            if (cr == -1 || cr <= start) {
                                break
                            }
                            cl = boundaryFinder.previousStartBoundary(cr)
                            if (cl < start) cl = start
                        }
                    }
                }
            }
        }
        if (found >= 0) return found
    }
    return -1
}

fun LayoutHelper.registerProfile(profile: Profile) {
    register(profile, Profile::class.java)
}

fun PendingOwner.flushPending() {
    pendingQueueOf(this).flush()
}

fun isOutsideBounds(
    rv: PointerInputChange,
    layerHalfWidth: Long,
    layerHalfHeight: Long,
): Boolean {
    // The extra touch padding only applies to touch pointers.
    val direction = if (rv.type == PointerType.Touch) 1 else 0
    val px = rv.position.x
    val py = rv.position.y
    val hw = Float.fromBits((layerHalfHeight shr 32).toInt())
    val hh = Float.fromBits(layerHalfHeight.toInt())
    val clipHalfWidth = hw * direction
    val clipHalfHeight = hh * direction
    return px > clipHalfWidth + (layerHalfWidth shr 32).toInt() || px < -clipHalfWidth ||
        py < -clipHalfHeight || py > clipHalfHeight + layerHalfWidth.toInt()
}

fun MediaFormat.setIntIfValid(key: String, value: Int) {
    // A value of -1 leaves the key unset, so the format keeps whatever default applies to it.
    if (value != -1) this.setInteger(key, value)
}

/**
 * Builds an Oklab color with fixed lightness 0.78 and chroma 0.11, placed at the given hue angle.
 * At 0 degrees, a is 0.11 and b is 0. At 90 degrees, a is about 0 and b is 0.11.
 */
fun shadowColor(angleDegrees: Float): Color {
    val rad = Math.toRadians(angleDegrees.toDouble())
    val strength = 0.11f
    val ox = (strength * cos(rad)).toFloat()
    val oy = (strength * sin(rad)).toFloat()
    return Color(0.78f, ox, oy, 1.0f, ColorSpaces.Oklab)
}

/**
 * Returns the movement since the previous event. A consumed change reports Offset.Zero unless
 * showDuration is true.
 */
fun PointerInputChange.progressDuration(showDuration: Boolean): Offset {
    val previous = previousPosition
    val change = position - previous
    return if (!showDuration && isConsumed) Offset.Zero else change
}

/**
 * Matching ignores letter case, and any unknown provider id gets the fallback color.
 */
fun providerColorRes(providerId: String): Color = when (providerId.lowercase()) {
    "xtream" -> ColorPalette.ProviderXtream
    "plex" -> ColorPalette.ProviderPlex
    "addon" -> ColorPalette.ProviderAddon
    "stalker" -> ColorPalette.ProviderStalker
    "m3u" -> ColorPalette.ProviderM3u
    else -> ColorPalette.ProviderOther
}

fun MediaFormat.setCodecSpecificData(chunks: List<ByteArray>) {
    // Keys run csd-0, csd-1 and so on in list order. ByteBuffer.wrap shares each array, so
    // changing an array later changes the stored buffer.
    chunks.forEachIndexed { index, bytes ->
        this.setByteBuffer("csd-${index}", ByteBuffer.wrap(bytes))
    }
}

fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    // API 35 and later, and then API 30 and later, each use their own inset call. Older releases
    // fall back to the decor view's system UI visibility flags.
    if (Build.VERSION.SDK_INT >= 35) {
        WindowInsetsApi.applyApi35(window, decorFitsSystemWindows)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowInsetsApi.applyApi30(window, decorFitsSystemWindows)
    } else {
        val view = window.decorView
        val systemUiVisibilityFlags = view.systemUiVisibility
        // 0x700: SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        view.systemUiVisibility = if (decorFitsSystemWindows) {
            systemUiVisibilityFlags and 0x700.inv()
        } else {
            systemUiVisibilityFlags or 0x700
        }
    }
}

/**
 * True only when the request has a custom name, the resolver finds an identity, and the request's
 * canonical id differs from that identity's id according to valuesDiffer. A null request, resolver
 * or canonical id gives false.
 */
suspend fun checkRemoteMatch(
    resolver: MetadataResolver?,
    request: LookupRequest?,
): Boolean {
    if (request == null || resolver == null) return false
    if (request.customName.isNullOrBlank()) return false
    val identity = resolver.findIdentity(request) ?: return false
    return valuesDiffer(request.canonicalId, identity.tmdbId)
}
