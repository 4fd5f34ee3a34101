/*
 * Collects static helpers that the rest of the app calls from Kotlin and Java: a zip reader,
 * composable UI pieces, catalog search, numeric clamps and ranges, icon caches and a preferences
 * edit wrapper. openZip finds the end-of-central-directory record, may switch to the zip64 record,
 * reads each directory entry through readCentralDirectoryEntry and readExtraFields, and indexes
 * the kept entries with buildEntryMap. readLocalHeader works separately and copies a central entry
 * to add local timestamps. Each composable opens a restart group, builds a dirty mask from its
 * parameters, then either skips or emits its node (start, create or reuse, set policy, locals, key
 * hash, modifier, add children, end), and finally stores a restart lambda. Icons built on first
 * use are kept in the mutable cache fields.
 */
package unnamed

import android.app.Activity
import android.app.FragmentManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import com.dordavan.core.domain.model.BrowseCatalog
import com.dordavan.core.domain.model.CatalogRequest
import com.dordavan.core.domain.model.CatalogResult
import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.MediaItemDetails
import com.dordavan.source.m3u.M3uConfig
import com.dordavan.source.m3u.M3uMediaSource
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.serialization.descriptors.SerialDescriptor

object AppHelpers2 {
    @JvmField
    var primaryIconCache: IconVector? = null

    @JvmField
    var secondaryIconCache: IconVector? = null

    /**
     * tuneIcon shows how this slot is used: a non-null value is returned as is, and null triggers
     * a build followed by a store here.
     */
    @JvmField
    var tuneIconCache: IconVector? = null

    const val NO_FLAGS = 0

    @JvmField
    var auxiliaryIconCache: IconVector? = null

    @JvmField
    var alternateIconCache: IconVector? = null

    /** Hash combining the serial name, type parameters, element names and element kinds. */
    @JvmStatic
    fun descriptorHashCode(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        // Arrays.hashCode hashes the array's contents, so two type-parameter arrays holding equal
        // descriptors give the same base even when they are different array objects.
        val result = descriptor.serialName.hashCode() * 31 + Arrays.hashCode(typeParams)
        // remaining counts down while the index is elementsCount - remaining, so elements are
        // visited from 0 up to elementsCount - 1. With zero elements the loop never runs and
        // namesHash stays 1.
        var remaining = descriptor.elementsCount
        var namesHash = 1
        while (remaining > 0) {
            val element = descriptor.getElementDescriptor(descriptor.elementsCount - remaining)
            remaining -= 1
            namesHash = namesHash * 31 + element.serialName.hashCode()
        }
        // A second pass over the same indices folds each element's kind into its own accumulator,
        // so names and kinds feed the final value as two separate terms.
        var remainingKinds = descriptor.elementsCount
        var kindsHash = 1
        while (remainingKinds > 0) {
            val element = descriptor.getElementDescriptor(descriptor.elementsCount - remainingKinds)
            remainingKinds -= 1
            kindsHash = kindsHash * 31 + element.kind.hashCode()
        }
        // Combines base, names and kinds in a fixed order, and Int overflow simply wraps. Example:
        // no elements and empty type params make both hashes 1 and the base h*31+1, where h is
        // serialName.hashCode(), so the result is ((h*31+1)*31+1)*31+1.
        return (result * 31 + namesHash) * 31 + kindsHash
    }

    @JvmStatic
    fun injectReportFragment(activity: Activity) {
        // From API 29 the activity lifecycle callbacks are registered as well. The fragment below
        // is added on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(ReportLifecycleCallbacks())
        }
        val fragmentManager: FragmentManager = activity.fragmentManager
        // The tag lookup keeps this to one fragment per activity: a second call finds the tagged
        // fragment and adds nothing.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                .add(ReportingFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                .commit()
            // Runs the commit right away instead of on a later main-thread pass, so the fragment
            // is attached before this method returns.
            fragmentManager.executePendingTransactions()
        }
    }

    /** Converts an 8-bit sRGB channel to linear light. */
    @JvmStatic
    fun linearizeChannel(channel: Double): Double {
        // Input is not clamped, so values above 255 give results above 1. Example: 255 gives 1.0.
        // Channel 10 normalizes to about 0.0392, which is under the 0.04045 knee, so the linear
        // branch returns about 0.00304.
        val normalized = channel / 255.0
        return if (normalized <= 0.04045) normalized / 12.92 else Math.pow((normalized + 0.055) / 1.055, 2.4)
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun resolveSourceKey(config: M3uConfig): IdentityKey {
        val playlistUrl = config.playlistUrl
        // A blank URL, meaning empty or whitespace only, yields EmptySourceKey. Any other URL gets
        // a key built from the tag m3u plus two parts, so the same URL and profile always give the
        // same parts.
        return if (playlistUrl.isBlank()) {
            EmptySourceKey()
        } else {
            // The URL goes into the key only as the output of CommonUtils.digest. The profile's
            // name is used as it is.
            HashedSourceKey(
                IdentityKeys.build("m3u", listOf(CommonUtils.digest(playlistUrl), config.identityProfile.name))
            )
        }
    }

    @JvmStatic
    fun openZip(
        zipPath: ArchivePath,
        fileSystem: ArchiveFileSystem,
        predicate: (ZipEntryInfo) -> Boolean
    ): ZipArchive {
        // openZip owns this handle. The catch below closes it before rethrowing, and it is closed
        // again after a successful parse. The ZipArchive receives the path and the file system,
        // not the handle.
        val fileHandle = fileSystem.openReadOnly(zipPath)
        val archive = try {
            // 22 bytes is the size of an end-of-central-directory record with no comment, so the
            // scan starts where such a record would begin, and a smaller file cannot be a zip.
            // Example: a 100-byte file starts scanning at offset 78.
            var scanOffset = fileHandle.size() - 22
            if (scanOffset < 0L) {
                throw IOException("not a zip: size=" + fileHandle.size())
            }
            // The comment length field is 16 bits, so the record can lie at most 65536 bytes
            // before the no-comment position. The floor at 0 covers small files. Example: for a
            // 100-byte file stopOffset is 0, so every offset down to 0 is tried.
            val stopOffset = Math.max(scanOffset - 65536L, 0L)
            // Declared lateinit because only the scan loop assigns it. The loop either assigns it
            // and breaks or throws, so later reads never find it unset.
            lateinit var record: CentralDirectoryRecord
            var commentLength = 0
            // Scan backwards for the end of central directory record.
            while (true) {
                // A new buffered source is opened at each candidate offset and closed in the
                // finally, whether or not the signature matched.
                val source = ByteSources.buffer(fileHandle.source(scanOffset))
                try {
                    if (source.readIntLe() == 101010256) {
                        val diskNumber = source.readShortLe().toInt() and 0xffff
                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                        val entriesOnDisk = (source.readShortLe().toInt() and 0xffff).toLong()
                        val totalEntries = (source.readShortLe().toInt() and 0xffff).toLong()
                        // Multi-disk archives are refused: both disk numbers must be 0, and the
                        // entry count on this disk must equal the total.
                        if (entriesOnDisk != totalEntries || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the 4-byte central directory size, which this reader does not use.
                        source.skip(4L)
                        // Masking to unsigned 32 bits keeps offsets above 2 GiB positive; a plain
                        // Int conversion would make them negative.
                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                        commentLength = source.readShortLe().toInt() and 0xffff
                        record = CentralDirectoryRecord(commentLength, entriesOnDisk, centralDirectoryOffset)
                        // Reads the comment bytes to consume them. The text is discarded, and only
                        // its length is kept in the record.
                        source.readUtf8(commentLength.toLong())
                        break
                    }
                } finally {
                    source.close()
                }
                // After a miss the scan steps back one byte. Because the search moves from the end
                // toward the start, the match closest to the end of the file is the one used.
                scanOffset -= 1L
                if (scanOffset < stopOffset) {
                    throw IOException("not a zip: end of central directory signature not found")
                }
            }

            // A zip64 locator, when present, replaces the record with the zip64 one.
            val zip64LocatorOffset = scanOffset - 20
            var index = 0L
            // The zip64 locator is checked only when its 20 bytes start at an offset above 0.
            // Otherwise the 32-bit record stands.
            if (zip64LocatorOffset > 0L) {
                ByteSources.buffer(fileHandle.source(zip64LocatorOffset)).use { locator ->
                    if (locator.readIntLe() == 117853008) {
                        // Locator layout: signature, the disk holding the zip64 record, that
                        // record's 64-bit offset, then the total disk count, which must be exactly
                        // 1.
                        val diskWithZip64Record = locator.readIntLe()
                        val zip64RecordOffset = locator.readLongLe()
                        if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // The 64-bit offset from the locator is used as given. A wrong signature
                        // there is reported with both the expected and the actual value in hex.
                        ByteSources.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                            val signature = zip64Source.readIntLe()
                            if (signature != 101075792) {
                                throw IOException(
                                    "bad zip: expected " + hexString(101075792) + " but was " + hexString(signature)
                                )
                            }
                            // Skips the 8-byte record size and the two 2-byte version fields to
                            // reach the disk numbers.
                            zip64Source.skip(12L)
                            val diskNumber = zip64Source.readIntLe()
                            val diskWithCentralDir = zip64Source.readIntLe()
                            val entriesOnDisk = zip64Source.readLongLe()
                            // The second readLongLe is the total entry count. As in the 32-bit
                            // record, it must equal the count on this disk.
                            if (entriesOnDisk != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDir != 0) {
                                throw IOException("unsupported zip: spanned")
                            }
                            // Skips the 8-byte central directory size that sits before the 64-bit
                            // directory offset.
                            zip64Source.skip(8L)
                            val centralDirectoryOffset = zip64Source.readLongLe()
                            // Replaces the 32-bit record. It keeps the comment length from the
                            // scan but takes the 64-bit entry count and directory offset, so
                            // counts and offsets beyond the 16- and 32-bit fields are carried in
                            // full.
                            record = CentralDirectoryRecord(commentLength, entriesOnDisk, centralDirectoryOffset)
                        }
                    }
                }
            }

            val entries = ArrayList<ZipEntryInfo>()
            // Entries are read one after another from the directory start, and exactly entryCount
            // of them are read. index counts them as a Long, so zip64 counts fit.
            ByteSources.buffer(fileHandle.source(record.centralDirectoryOffset)).use { source ->
                val entryCount = record.entryCount
                while (index < entryCount) {
                    val entry = readCentralDirectoryEntry(source)
                    // Every local header must lie before the central directory. An offset at or
                    // past the directory start marks the archive as corrupt.
                    if (entry.offset >= record.centralDirectoryOffset) {
                        throw IOException("bad zip: local file header offset >= central directory offset")
                    }
                    // The predicate only decides what goes into the map. Rejected entries are
                    // still fully read and validated, and they still count toward entryCount.
                    if (predicate(entry)) {
                        entries.add(entry)
                    }
                    index += 1L
                }
            }
            // Built inside the try, so a failure in buildEntryMap also closes the handle.
            ZipArchive(zipPath, fileSystem, buildEntryMap(entries))
        } catch (e: Throwable) {
            // If close fails too, its error is attached as a suppressed exception, and the caller
            // still sees the original failure.
            try {
                fileHandle.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        try {
            fileHandle.close()
        } catch (ignored: Throwable) {
        }
        return archive
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readCentralDirectoryEntry(source: BufferedByteSource): ZipEntryInfo {
        val signature = source.readIntLe()
        // Each central directory entry begins with its own signature. A mismatch means the
        // directory offset, or the lengths of an earlier entry, did not line up.
        if (signature != 33639248) {
            throw IOException("bad zip: expected " + hexString(33639248) + " but was " + hexString(signature))
        }
        // Skips the two 2-byte version fields.
        source.skip(4L)
        val bitFlagRaw = source.readShortLe()
        val bitFlag = bitFlagRaw.toInt() and 0xffff
        // In the zip format, bit 0 of this flag word marks encryption. Such entries are refused,
        // and the message shows the whole flag word in hex.
        if ((bitFlagRaw.toInt() and 1) != 0) {
            throw IOException("unsupported zip: general purpose bit flag=" + hexString(bitFlag))
        }
        val compressionMethod = source.readShortLe().toInt() and 0xffff
        // DOS time and date are stored in the entry as raw unsigned 16-bit values.
        val time = source.readShortLe().toInt() and 0xffff
        val date = source.readShortLe().toInt() and 0xffff
        val crc = source.readIntLe().toLong() and 0xffffffffL
        // Mutable holders are passed to CentralExtraHandler, so their values can change while the
        // extra field is read. Whatever .value holds afterwards goes into the entry.
        val compressedSize = LongHolder()
        compressedSize.value = source.readIntLe().toLong() and 0xffffffffL
        val size = LongHolder()
        size.value = source.readIntLe().toLong() and 0xffffffffL
        val nameLength = source.readShortLe().toInt() and 0xffff
        val extraLength = source.readShortLe().toInt() and 0xffff
        val commentLength = source.readShortLe().toInt() and 0xffff
        // Skips the disk start number (2 bytes), internal attributes (2) and external attributes
        // (4) to reach the 4-byte local header offset.
        source.skip(8L)
        val offset = LongHolder()
        // Masked to unsigned 32 bits, like the sizes, so 4294967295 stays recognisable as the
        // saturated value checked below.
        offset.value = source.readIntLe().toLong() and 0xffffffffL
        val name = source.readUtf8(nameLength.toLong())
        // A name containing NUL is refused outright.
        if (name.contains('\u0000')) {
            throw IOException("bad zip: filename contains 0x00")
        }
        // Every field saturated at 0xffffffff needs 8 bytes in the zip64 extra.
        var requiredSize = if (size.value == 4294967295L) 8L else 0L
        if (compressedSize.value == 4294967295L) {
            requiredSize += 8L
        }
        // Example: size and offset saturated but compressed size not gives 8 + 8 = 16 bytes
        // expected. With no field saturated the result is 0, and no zip64 extra is demanded.
        val zip64ExtraSize = if (offset.value == 4294967295L) requiredSize + 8 else requiredSize
        // Slots and a flag for the handler to fill while it walks the extra records. hasZip64Extra
        // is checked right after the walk.
        val modified = ValueRef(0)
        val accessed = ValueRef(0)
        val created = ValueRef(0)
        val hasZip64Extra = FlagRef(0)
        readExtraFields(
            source,
            extraLength,
            CentralExtraHandler(hasZip64Extra, zip64ExtraSize, size, source, compressedSize, offset, modified, accessed, created)
        )
        // If a field is saturated but no zip64 extra supplied its full value, the 0xffffffff
        // placeholder would remain, so the entry is refused.
        if (zip64ExtraSize > 0L && !hasZip64Extra.value) {
            throw IOException("bad zip: zip64 extra required but absent")
        }
        // The comment follows the extra field, so it can be read correctly only after
        // readExtraFields has consumed exactly extraLength bytes.
        val comment = source.readUtf8(commentLength.toLong())
        val separator = ArchivePath.SEPARATOR
        // Names are resolved against the root /, so every entry gets an absolute path, which
        // buildEntryMap then uses as its key.
        val path = PathFactory.of("/", false).resolve(name)
        // A trailing slash marks a directory entry in the zip naming rule.
        val isDirectory = name.endsWith("/", false)
        return ZipEntryInfo(
            path, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value,
            date, time, modified.value as Long?, accessed.value as Long?, created.value as Long?, 57344
        )
    }

    /** Walks the extra field, handing each record to the handler and skipping what it leaves unread. */
    @JvmStatic
    @Throws(IOException::class)
    fun readExtraFields(source: BufferedByteSource, extraSize: Int, handler: (Int, Long) -> Unit) {
        // remaining counts the bytes of the extra field not yet consumed and must reach exactly 0.
        // An extraSize of 0 means no records are read.
        var remaining = extraSize.toLong()
        while (remaining != 0L) {
            // Fewer than 4 bytes cannot hold a header ID and a size.
            if (remaining < 4L) {
                throw IOException("bad zip: truncated header in extra field")
            }
            val headerId = source.readShortLe().toInt() and 0xffff
            val dataSize = source.readShortLe().toLong() and 0xffffL
            val afterHeader = remaining - 4
            // A record that claims more data than the field has left is refused before any handler
            // runs. Example: with 10 bytes remaining the header takes 4, so a size of 8 exceeds
            // the 6 left and throws.
            if (afterHeader < dataSize) {
                throw IOException("bad zip: truncated value in extra field")
            }
            // Pulls the whole record into the buffer, so the handler reads from memory and the
            // number of bytes it consumed shows up as a change in buffer size.
            source.require(dataSize)
            val buffer = source.buffer
            val sizeBefore = buffer.size
            handler(headerId, dataSize)
            // unread is dataSize minus what the handler consumed (sizeBefore - buffer.size).
            // Example: dataSize 12 and a handler that reads 8 leave unread 4, which is skipped. A
            // handler that reads 14 gives -2 and throws.
            val unread = buffer.size + dataSize - sizeBefore
            if (unread < 0L) {
                throw IOException(InlineHelpers.appendInt("unsupported zip: too many bytes processed for ", headerId))
            }
            if (unread > 0L) {
                buffer.skip(unread)
            }
            // Moves past the header and the data no matter how much the handler read, so the walk
            // stays aligned to record boundaries.
            remaining = afterHeader - dataSize
        }
    }

    @JvmStatic
    fun readLocalHeader(source: BufferedByteSource, centralEntry: ZipEntryInfo?): ZipEntryInfo? {
        val signature = source.readIntLe()
        // Local file headers carry their own signature, distinct from the central directory one.
        // It is checked before anything else is read.
        if (signature != 67324752) {
            val message = "bad zip: expected " + hexString(67324752) + " but was " + hexString(signature)
            throw IOException(message)
        }
        // Skips the 2-byte version needed.
        source.skip(2L)
        val bitFlagRaw = source.readShortLe()
        val bitFlag = bitFlagRaw.toInt() and 0xffff
        if ((bitFlagRaw.toInt() and 1) != 0) {
            val message = "unsupported zip: general purpose bit flag=" + hexString(bitFlag)
            throw IOException(message)
        }
        // Skips method, time, date, CRC and both sizes (2+2+2+4+4+4 = 18 bytes). The central entry
        // already holds these values.
        source.skip(18L)
        val nameLength = source.readShortLe().toLong() and 0xffffL
        val extraLength = source.readShortLe().toInt() and 0xffff
        source.skip(nameLength)
        // Without a central entry the call only moves the source past header, name and extra and
        // returns null, leaving the source at the entry's data.
        if (centralEntry == null) {
            source.skip(extraLength.toLong())
            return null
        }
        val modified = ValueRef(0)
        val accessed = ValueRef(0)
        val created = ValueRef(0)
        // Local extras are parsed only for the three timestamp slots. Sizes and offset in the
        // result come from centralEntry, whatever the local extras contain.
        readExtraFields(source, extraLength, LocalExtraHandler(source, modified, accessed, created))
        // Copies every field of centralEntry in order and appends the three local timestamps.
        return ZipEntryInfo(
            centralEntry.path,
            centralEntry.isDirectory,
            centralEntry.comment,
            centralEntry.crc,
            centralEntry.compressedSize,
            centralEntry.size,
            centralEntry.compressionMethod,
            centralEntry.offset,
            centralEntry.dosDate,
            centralEntry.dosTime,
            centralEntry.centralModifiedTime,
            centralEntry.centralAccessedTime,
            centralEntry.centralCreatedTime,
            modified.value as Int?,
            accessed.value as Int?,
            created.value as Int?
        )
    }

    /** Searches the first five catalogs of the source for titles containing the query. */
    @JvmStatic
    suspend fun searchCatalogs(source: SearchableSource, scopeId: String, query: String, limit: Int): List<MediaItem> {
        // A failure while listing catalogs makes the search return no results instead of throwing.
        // CancellationException is caught first and rethrown, so coroutine cancellation still
        // propagates.
        val catalogs: List<BrowseCatalog> = try {
            source.getCatalogs(scopeId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
        if (catalogs.isEmpty()) {
            return emptyList()
        }
        // Query and titles are both lowercased with Locale.ROOT, so matching ignores case and does
        // not depend on the device locale. An empty query matches every title.
        val lowerQuery = query.lowercase(Locale.ROOT)
        val results = ArrayList<MediaItem>()
        // Only the first five catalogs are searched, in the order getCatalogs returned them.
        for (catalog in catalogs.take(5)) {
            // A catalog with no kind is browsed as MOVIE.
            val request = CatalogRequest(
                source.sourceId(), scopeId, catalog.catalogId, catalog.kind ?: MediaKind.MOVIE, null, 200, 48
            )
            // A catalog that fails to browse adds nothing, and the search moves on to the next
            // one. Cancellation is still rethrown.
            val items: Iterable<MediaItem> = try {
                val result: CatalogResult = source.browse(request)
                result.items
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                emptyList()
            }
            val matches = ArrayList<MediaItem>()
            for (item in items) {
                val title = item.title.lowercase(Locale.ROOT)
                if (title.contains(lowerQuery, false)) {
                    matches.add(item)
                }
            }
            results.addAll(matches)
            // Stops browsing once the limit is reached. Example: limit 10, where the first catalog
            // matches 6 and the second 7: 13 ≥ 10, so the first 10 are returned and catalogs three
            // to five are never browsed. Limit 0 returns empty after the first catalog, and a
            // negative limit makes take throw.
            if (results.size >= limit) {
                return results.take(limit)
            }
        }
        // Reached when there are fewer than five catalogs, or when the total stayed under the
        // limit. take then returns everything collected.
        return results.take(limit)
    }

    @JvmStatic
    fun bufferedFlow(block: suspend (Any?) -> Unit): EventFlow {
        val producer = FlowProducerBlock(block, null)
        // block becomes the producer of a channel-backed flow, and FlowBuffers.buffer wraps that
        // flow with the given capacity argument.
        return FlowBuffers.buffer(ChannelBackedFlow(producer), -2)
    }

    @JvmStatic
    fun withStep(range: IntSpan, step: Int): IntStepRange {
        // Only the magnitude comes from step, and it must be strictly positive, so 0 is rejected
        // as well.
        val positive = step > 0
        if (!positive) {
            throw IllegalArgumentException("Step must be positive, was: " + step + ".")
        }
        // The direction comes from the existing range: a range whose step is 0 or negative gets
        // -step. Example: a range from 10 down to 1 with step -1, given step 3, yields first 10,
        // last 1, step -3.
        val signedStep = if (range.step <= 0) -step else step
        return IntStepRange(range.first, range.last, signedStep)
    }

    @JvmStatic
    fun untilExclusive(start: Int, endExclusive: Int): IntSpan {
        // endExclusive - 1 would overflow at Int.MIN_VALUE, so that case returns the empty span
        // directly.
        if (endExclusive <= Int.MIN_VALUE) {
            return IntSpan.EMPTY
        }
        // Example: (0, 5) gives 0..4 with step 1. When start ≥ endExclusive the span has first >
        // last.
        return IntSpan(start, endExclusive - 1, 1)
    }

    /** Draws a round dot, optionally with a faint halo twice its size behind it. */
    @JvmStatic
    fun accentDot(size: Float, color: Long, glow: Boolean, modifier: UiModifier, composer: UiComposer, changed: Int) {
        // startRestartGroup opens a group the composer can rerun on its own. The integer is this
        // function's group key.
        composer.startRestartGroup(-207310136)
        // Each parameter owns a three-bit slot in dirty: size bits 1–3, color 4–6, glow 7–9,
        // modifier 10–12. If the caller left a slot 0 in changed, the composer is asked, and the
        // slot becomes 4 when the value changed or 2 when it did not. A slot the caller already
        // set is kept.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedFloat(size)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedLong(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(glow)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.changed(modifier)) 2048 else 1024) else dirty
        // 0x493 selects bit 0 and the low bit of each slot, and the result equals 1170 only when
        // every slot reads 2 and bit 0 is clear. The body is then skipped if the composer allows
        // it. Example: a changed size writes 4 into its slot, which clears bit 1, so the body
        // runs.
        if ((dirtyAll and 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            // The caller's modifier is only sized here and applies to the outer box. The halo and
            // the dot build on the empty base modifier instead.
            val sized = SizeModifiers.size(modifier, size)
            val policy = BoxLayout.measurePolicy(Alignments.BOX_ALIGNMENT, false)
            val keyHash = UiCalls.currentCompositeKeyHash(composer)
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, sized)
            val factory = NodeSetters.CONSTRUCTOR
            // Node emission follows a fixed order: start the node, create it when inserting or
            // reuse the existing one otherwise, then set measure policy, locals, key hash and
            // modifier before any children. endGroup(true) closes the node later.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, NodeSetters.SET_MEASURE_POLICY, policy)
            Updaters.update(composer, NodeSetters.SET_LOCALS, locals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a repeated write on every pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.update(composer, NodeSetters.SET_MODIFIER, materialized)
            // The halo has its own replaceable group, so toggling glow adds or removes only that
            // group's contents.
            composer.startReplaceGroup(1264684064)
            val shape = ShapeDefaults.DEFAULT_SHAPE
            // The halo is a circle of twice size, filled with color at alpha 0.24 and emitted
            // before the dot. Example: size 8 gives a 16-unit halo.
            if (glow) {
                BoxLayout.emptyBox(
                    Backgrounds.background(
                        Clipping.clip(SizeModifiers.size(base, 2.0f * size), Shapes.FULL_ROUND),
                        ColorMath.withAlpha(0.24f, color),
                        shape
                    ),
                    composer,
                    0
                )
            }
            composer.endGroup(false)
            // The dot is emitted on every run of the body: a circle of exactly size in the given
            // color.
            BoxLayout.emptyBox(
                Backgrounds.background(Clipping.clip(SizeModifiers.size(base, size), Shapes.FULL_ROUND), color, shape),
                composer,
                0
            )
            composer.endGroup(true)
        }
        // endRestartGroup returns a scope only when the composer may need to rerun this function.
        // DotRestart keeps the original arguments and changed, so a rerun repeats this call.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = DotRestart(size, color, glow, modifier, changed)
        }
    }

    @JvmStatic
    fun themedContent(
        stateSource: UiStateStream,
        modifier: UiModifier,
        model: ScreenModel,
        callbacks: ScreenCallbacks,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(1055276397)
        // Same slot scheme with four parameters: stateSource is tested with changedInstance, while
        // modifier and model are tested with changed.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInstance(stateSource)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(model)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // Bit 0x1000 of changed selects how callbacks is compared: changed when the bit is
            // clear, changedInstance when it is set.
            val callbacksChanged = if ((changed and 0x1000) == 0) {
                composer.changed(callbacks)
            } else {
                composer.changedInstance(callbacks)
            }
            dirty = dirty or (if (callbacksChanged) 2048 else 1024)
        }
        // shouldExecute receives bit 0 and whether any slot differs from the all-unchanged
        // pattern. When it returns false, the previous output is kept.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            // State is collected from the stream on every run of the body and handed, together
            // with model, modifier and callbacks, to the content that AppTheme.provide wraps.
            val state = CommonUtils.collectState(stateSource, composer)
            AppTheme.provide(
                ComposableLambdas.remember(-933153643, ThemedScreenContent(model, modifier, callbacks, state, 0), composer),
                composer,
                6
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda keeps the original arguments and changed, so a rerun repeats this
            // call.
            scope.updateBlock = ScreenRestart(stateSource, modifier, model, callbacks, changed, 3)
        }
    }

    @JvmStatic
    fun sectionLabel(label: String, modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(72823012)
        val dirtyLabel = if ((changed and 6) == 0) {
            (if (composer.changed(label)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty = if ((changed and 0x30) == 0) dirtyLabel or (if (composer.changed(modifier)) 32 else 16) else dirtyLabel
        // With two parameters the skip mask is 0x13, and 18 means both the label slot and the
        // modifier slot read 2.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The style comes from the typography local and is read on each run of the body. The
            // color is always Palette.LABEL.
            val style = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).sectionStyle
            val color = Palette.LABEL
            // The text fills the full width with SMALL start padding. dirty and 0xe forwards the
            // label's own slot, so the text call knows whether the label changed.
            TextViews.text(
                label,
                ModifierOps.paddingStart(SizeModifiers.fillWidth(modifier, 1.0f), Spacing.SMALL, 0.0f, 0.0f, 0.0f, 14),
                color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer,
                dirty and 0xe, 3120, 55288
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LabelRestart(label, modifier, changed, 1)
        }
    }

    /** Single-letter logo followed by an accent dot. */
    @JvmStatic
    fun compactLogo(modifier: UiModifier, fontSize: Long, glow: Boolean, composer: UiComposer, changed: Int, defaults: Int) {
        var glowValue = glow
        composer.startRestartGroup(740614769)
        // Bit 1 of defaults means the caller left modifier out. Its slot is then forced to 6, and
        // the body swaps in the empty modifier.
        val modifierDefault = defaults and 1
        val dirty: Int
        var actualModifier: UiModifier
        if (modifierDefault != 0) {
            dirty = changed or 6
            actualModifier = modifier
        } else if ((changed and 6) == 0) {
            actualModifier = modifier
            dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            actualModifier = modifier
            dirty = changed
        }
        // The skip mask 0x93 covers bit 0 and the modifier and fontSize slots. 146 means both read
        // 2.
        val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.changedLong(fontSize)) 32 else 16) else dirty) or 0x180
        if ((dirtyAll and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            if (modifierDefault != 0) {
                actualModifier = base
            }
            val density = composer.consume(UiLocals.density) as UiDensity
            // The dot is 0.3 of the font size value and is padded at its start by half its own
            // size. Example: font size 40 gives a 12-unit dot with 6 units of padding.
            val dotSize = TextUnits.value(fontSize) * 0.3f
            val alignment = Alignments.ROW_ALIGNMENT
            // The row lays out its children from the start edge: the letter first, then the dot.
            val policy = RowPolicies.measurePolicy(Arrangements.START, alignment, composer, 48)
            val keyHash = UiCalls.currentCompositeKeyHash(composer)
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, actualModifier)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, NodeSetters.SET_MEASURE_POLICY, policy)
            Updaters.update(composer, NodeSetters.SET_LOCALS, locals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.update(composer, NodeSetters.SET_MODIFIER, materialized)
            val weight = FontWeights.BOLD
            // The letter uses bold weight, Palette.PRIMARY and fontSize alongside the display
            // style. (dirtyAll shl 6) and 0x1c00 moves the fontSize slot from bits 4–6 into bits
            // 10–12 for the text call.
            TextViews.text(
                "Z", null, Palette.PRIMARY, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).displayStyle, composer,
                ((dirtyAll shl 6) and 0x1c00) or 0x30186, 0, 65490
            )
            // The dot uses the accent color with glow false. 0x30 fills the dot's color slot as if
            // the caller had set it, so accentDot does not ask the composer about the color.
            accentDot(
                dotSize, Palette.ACCENT, false, ModifierOps.paddingStart(base, dotSize * 0.5f, 0.0f, 0.0f, 0.0f, 14),
                composer, (dirtyAll and 0x380) or 0x30
            )
            composer.endGroup(true)
            glowValue = false
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = LogoRestart(actualModifier, fontSize, glowValue, changed, defaults, 0)
        }
    }

    /** Two-tone brand name followed by an accent dot. */
    @JvmStatic
    fun brandLogo(modifier: UiModifier, fontSize: Long, glow: Boolean, composer: UiComposer, changed: Int, defaults: Int) {
        var glowValue = glow
        composer.startRestartGroup(1353526978)
        val modifierDefault = defaults and 1
        var dirty: Int
        var actualModifier: UiModifier
        if (modifierDefault != 0) {
            dirty = changed or 6
            actualModifier = modifier
        } else if ((changed and 6) == 0) {
            actualModifier = modifier
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            actualModifier = modifier
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedLong(fontSize)) 32 else 16)
        }
        // Bit 4 of defaults means glow was left out. Its slot is marked 0x180, and the body treats
        // glow as true.
        val glowDefault = defaults and 4
        if (glowDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedBoolean(glowValue)) 256 else 128)
        }
        if ((dirty and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val base = EmptyModifier.INSTANCE
            if (modifierDefault != 0) {
                actualModifier = base
            }
            if (glowDefault != 0) {
                glowValue = true
            }
            val density = composer.consume(UiLocals.density) as UiDensity
            val dotSize = TextUnits.value(fontSize) * 0.3f
            val alignment = Alignments.ROW_ALIGNMENT
            val policy = RowPolicies.measurePolicy(Arrangements.START, alignment, composer, 48)
            val keyHash = UiCalls.currentCompositeKeyHash(composer)
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, actualModifier)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, NodeSetters.SET_MEASURE_POLICY, policy)
            Updaters.update(composer, NodeSetters.SET_LOCALS, locals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                InlineHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.update(composer, NodeSetters.SET_MODIFIER, materialized)
            // Each append sits between a pushStyle and a pop in try/finally, so the style stack
            // stays balanced even if append throws. The first two letters get PRIMARY and the rest
            // get ACCENT.
            val builder = AnnotatedTextBuilder()
            val primary = Palette.PRIMARY
            val firstIndex = builder.pushStyle(
                SpanStyleSpec(primary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                builder.append("Ze")
            } finally {
                builder.pop(firstIndex)
            }
            val accent = Palette.ACCENT
            val secondIndex = builder.pushStyle(
                SpanStyleSpec(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                builder.append("lvino")
            } finally {
                builder.pop(secondIndex)
            }
            // The colors come from the spans. (dirty shl 6) and 0x1c00 passes the fontSize slot
            // on, as in compactLogo.
            TextViews.annotatedText(
                builder.toAnnotated(), null, 0L, fontSize, null, FontWeights.BOLD, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).displayStyle,
                composer, ((dirty shl 6) and 0x1c00) or 0x30000, 0, 131030
            )
            // The dot here uses the resolved glowValue, so leaving glow out shows the halo.
            accentDot(
                dotSize, accent, glowValue, ModifierOps.paddingStart(base, dotSize * 0.5f, 0.0f, 0.0f, 0.0f, 14),
                composer, (dirty and 0x380) or 0x30
            )
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart gets the resolved glowValue and the original defaults. On a rerun the
            // defaults bit still forces glow to true.
            scope.updateBlock = LogoRestart(actualModifier, fontSize, glowValue, changed, defaults, 1)
        }
    }

    @JvmStatic
    fun catalogCard(
        count: Int,
        onClick: () -> Unit,
        onFocused: () -> Unit,
        title: String,
        hasMore: Boolean,
        modifier: UiModifier,
        composer: UiComposer,
        changed: Int
    ) {
        composer.startRestartGroup(-1778116881)
        // Six parameters fill slots up through bits 16–18, in this order: count, onClick,
        // onFocused, title, hasMore, modifier.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changedInt(count)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(onFocused)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(hasMore)) 16384 else 8192)
        }
        val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.changed(modifier)) 131072 else 65536) else dirty
        // 0x12493 selects bit 0 and the low bit of all six slots. 74898 means every slot reads 2.
        if ((0x12493 and dirtyAll) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val sized = SizeModifiers.height(SizeModifiers.width(modifier, CardDimensions.WIDTH), CardDimensions.HEIGHT)
            val cornerRadius = CardDimensions.CORNER_RADIUS
            val highlighted = FocusEffects.focusHighlight(sized, 0.0f, 0L, cornerRadius, true, false, composer, 39)
            composer.startReplaceGroup(-1458702645)
            // The onFocused slot reads 256 only when the composer reported a change. In that case,
            // or when nothing has been remembered yet, a new FocusedCallback wrapping it is
            // stored. Otherwise the remembered one is reused, so onFocusChanged keeps receiving
            // the same object.
            val focusedChanged = (dirtyAll and 0x380) == 256
            var cached = composer.rememberedValue()
            if (focusedChanged || cached === ComposerConstants.EMPTY) {
                cached = FocusedCallback(25, onFocused)
                composer.updateRememberedValue(cached)
            }
            val focusCallback = cached as (Any?) -> Unit
            composer.endGroup(false)
            // Order matters. The focus listener comes first, then click handling, the rounded clip
            // and the SURFACE background. The call with 10 is the outermost in the nesting, so it
            // comes last in the chain.
            val cardModifier = ModifierOps.paddingSymmetric(
                Backgrounds.background(
                    Clipping.clip(
                        UiCalls.clickable(ModifierOps.onFocusChanged(highlighted, focusCallback), false, null, onClick, 15),
                        Shapes.rounded(cornerRadius)
                    ),
                    Palette.SURFACE,
                    ShapeDefaults.DEFAULT_SHAPE
                ),
                10,
                0.0f,
                2
            )
            val arrangement = Arrangements.START
            // Children are stacked in a column 4 units apart, aligned by COLUMN_ALIGNMENT.
            val policy = ColumnPolicies.measurePolicy(
                SpacedArrangement(4, false, ArrangementAnchor(0)), Alignments.COLUMN_ALIGNMENT, composer, 54
            )
            val compoundHash = composer.compoundKeyHash
            // Folds the 64-bit compound key hash into an Int by xoring the high half into the low
            // half.
            val keyHash = (compoundHash xor (compoundHash ushr 32)).toInt()
            val locals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, cardModifier)
            val factory = NodeSetters.CONSTRUCTOR
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, NodeSetters.SET_MEASURE_POLICY, policy)
            Updaters.update(composer, NodeSetters.SET_LOCALS, locals)
            Updaters.updateKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH)
            Updaters.invokeSetter(composer, NodeSetters.SET_NODE_EXTRAS)
            Updaters.update(composer, NodeSetters.SET_MODIFIER, materialized)
            val typography = TypographyLocals.LOCAL_TYPOGRAPHY
            val titleStyle = (composer.consume(typography) as TypeScale).titleStyle
            // (dirtyAll shr 9) and 0xe moves the title slot from bits 10–12 down to bits 1–3,
            // where the text call expects its first parameter.
            TextViews.text(
                title, null, Palette.PRIMARY, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                null, titleStyle, composer, (dirtyAll shr 9) and 0xe, 0, 65018
            )
            // hasMore is checked first, so a count of 1 with more titles still uses the plus form.
            // Only exactly 1 without more gets the singular text, and 0 falls to the plural
            // branch.
            val countText = if (hasMore) {
                InlineHelpers.prependInt(count, "+ titles")
            } else if (count == 1) {
                "1 title"
            } else {
                InlineHelpers.prependInt(count, " titles")
            }
            val captionStyle = (composer.consume(typography) as TypeScale).captionStyle
            TextViews.text(
                countText, null, Palette.SECONDARY, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0,
                0, null, captionStyle, composer, 0, 0, 65018
            )
            composer.endGroup(true)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = CatalogCardRestart(count, onClick, onFocused, title, hasMore, modifier, changed)
        }
    }

    /** Indexes entries by path and creates the missing parent directories, linking each child to its parent. */
    @JvmStatic
    fun buildEntryMap(entries: ArrayList<ZipEntryInfo>): LinkedHashMap<ArchivePath, ZipEntryInfo> {
        val separator = ArchivePath.SEPARATOR
        val root = PathFactory.of("/", false)
        // The root entry is put in first, so every upward walk ends at an existing entry. As a
        // LinkedHashMap, the map iterates in insertion order with the root first.
        val rootEntry = ZipEntryInfo(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
        val map = linkedMapOf(root to rootEntry)
        // Entries are visited in the order set by SelectorComparator(16), not in archive order.
        for (entry in entries.sortedWith(SelectorComparator(16))) {
            // put returns null only for a new path. A duplicate path replaces the stored entry but
            // skips parent linking, so the parent's children list holds that path only once.
            if (map.put(entry.path, entry) == null) {
                var child = entry
                // Walks upward from the entry. An existing parent gets childPath appended and the
                // walk stops. A missing parent is created as a directory entry, stored, linked to
                // its child, and becomes the next child. Example: with only the root present,
                // /a/b/c.txt creates /a/b, then /a, and the root gains /a.
                while (true) {
                    val childPath = child.path
                    // A path with no parent, which is the root itself, ends the walk without
                    // linking anything.
                    val parentPath = childPath.parent() ?: break
                    val parentEntry = map[parentPath]
                    if (parentEntry != null) {
                        parentEntry.children.add(childPath)
                        break
                    }
                    child = ZipEntryInfo(parentPath, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
                    map[parentPath] = child
                    child.children.add(childPath)
                }
            }
        }
        return map
    }

    /**
     * A NaN value fails the comparison and is returned unchanged. Example: atLeast(-2f, 0f) is 0f.
     */
    @JvmStatic
    fun atLeast(value: Float, minimum: Float): Float {
        return if (value < minimum) minimum else value
    }

    @JvmStatic
    fun atLeast(value: Long, minimum: Long): Long {
        return if (value < minimum) minimum else value
    }

    /**
     * Mirror of atLeast: a NaN value is returned unchanged, and any value above maximum becomes
     * maximum.
     */
    @JvmStatic
    fun atMost(value: Float, maximum: Float): Float {
        return if (value > maximum) maximum else value
    }

    @JvmStatic
    fun atMost(value: Long, maximum: Long): Long {
        return if (value > maximum) maximum else value
    }

    @JvmStatic
    fun clamp(value: Double, minimum: Double, maximum: Double): Double {
        // minimum > maximum is the only rejection. minimum == maximum returns that one value for
        // any input. NaN bounds fail every comparison, so the value passes through unchanged.
        // Example: clamp(5.0, 0.0, 3.0) is 3.0.
        if (minimum > maximum) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + "."
            )
        }
        if (value < minimum) {
            return minimum
        }
        if (value > maximum) {
            return maximum
        }
        return value
    }

    @JvmStatic
    fun clamp(value: Float, minimum: Float, maximum: Float): Float {
        // Same rules as the Double version, including NaN passing through unchanged.
        if (minimum > maximum) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + "."
            )
        }
        if (value < minimum) {
            return minimum
        }
        if (value > maximum) {
            return maximum
        }
        return value
    }

    @JvmStatic
    fun clamp(value: Int, minimum: Int, maximum: Int): Int {
        // Example: clamp(-4, 0, 10) is 0, and clamp(7, 10, 0) throws because maximum is below
        // minimum.
        if (minimum > maximum) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + "."
            )
        }
        if (value < minimum) {
            return minimum
        }
        if (value > maximum) {
            return maximum
        }
        return value
    }

    @JvmStatic
    fun clamp(value: Long, minimum: Long, maximum: Long): Long {
        // Same order of checks as the Int version, on Long values.
        if (minimum > maximum) {
            throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + "."
            )
        }
        if (value < minimum) {
            return minimum
        }
        if (value > maximum) {
            return maximum
        }
        return value
    }

    @JvmStatic
    fun clamp(value: Comparable<*>, range: ComparableRange): Comparable<*> {
        // Emptiness is decided by the range itself, before any comparison is made.
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".")
        }
        var result = value
        // Clamps to start only when value is strictly below it: value ≤ start, but not start ≤
        // value. A value the range orders as equal to start is returned unchanged. The mirrored
        // test at endInclusive clamps only values strictly above it.
        if (range.lessOrEqual(result, range.start()) && !range.lessOrEqual(range.start(), result)) {
            result = range.start()
        } else if (range.lessOrEqual(range.endInclusive(), result) && !range.lessOrEqual(result, range.endInclusive())) {
            result = range.endInclusive()
        }
        return result
    }

    @JvmStatic
    suspend fun loadDetails(source: M3uMediaSource, item: MediaItem): MediaItemDetails {
        // Makes no call on source. The details carry the item, and the next three fields are null.
        return MediaItemDetails(item, null, null, null, 30)
    }

    @JvmStatic
    fun dispatchLifecycleEvent(activity: Activity, event: LifecycleEvent) {
        // Only an activity that is a LifecycleHost, with a lifecycle that is a LifecycleRecorder,
        // receives the event. For any other activity the call does nothing.
        if (activity is LifecycleHost) {
            val lifecycle = activity.lifecycle()
            if (lifecycle is LifecycleRecorder) {
                lifecycle.handleEvent(event)
            }
        }
    }

    /** Whether the default display reports Dolby Vision (HDR type 1) support. */
    @JvmStatic
    fun supportsDolbyVision(context: Context): Boolean {
        // "display" is the value of Context.DISPLAY_SERVICE. A null manager, or no display with id
        // 0 (the default display), yields false.
        val displayManager = context.getSystemService("display") as DisplayManager?
        val supported = false
        val display: Display? = if (displayManager != null) displayManager.getDisplay(0) else null
        // A display that is not HDR returns false without its capabilities being read.
        if (display != null && display.isHdr) {
            val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes
            for (type in supportedHdrTypes) {
                if (type == 1) {
                    return true
                }
            }
            return supported
        }
        return supported
    }

    @JvmStatic
    suspend fun runBlock(runner: BlockRunner, block: suspend (Any?) -> Any?): Any? {
        // block is wrapped in WrappedBlock with a null second argument, and the runner's result is
        // returned unchanged.
        return runner.execute(WrappedBlock(block, null))
    }

    @JvmStatic
    fun valuesEqual(first: Int, second: Int): Boolean {
        return first == second
    }

    /** Escapes bytes the way a C string literal would, using octal for non-printable values. */
    @JvmStatic
    fun escapeBytes(bytes: ByteSequence): String {
        // The starting capacity equals the byte count, which is the exact length when no byte
        // needs escaping.
        val builder = StringBuilder(bytes.size())
        var i = 0
        while (i < bytes.size()) {
            // byteAt gives a signed byte, so values 128–255 arrive negative and fall to the octal
            // branch, where shifts and masks still yield the unsigned digits. Example: byte 255
            // arrives as -1 and prints as \377.
            val value = bytes.byteAt(i).toInt()
            when (value) {
                34 -> builder.append("\\\"")
                39 -> builder.append("\\'")
                92 -> builder.append("\\\\")
                7 -> builder.append("\\a")
                8 -> builder.append("\\b")
                9 -> builder.append("\\t")
                10 -> builder.append("\\n")
                11 -> builder.append("\\v")
                12 -> builder.append("\\f")
                13 -> builder.append("\\r")
                else -> {
                    // Printable ASCII from 32 to 126 is copied as is. Any other byte, including 0
                    // and 127, becomes a backslash and three octal digits. Example: 0 gives \000
                    // and 127 gives \177.
                    if (value >= 32 && value <= 126) {
                        builder.append(value.toChar())
                    } else {
                        builder.append('\\')
                        // (value ushr 6) and 3 keeps only two bits, so the first digit stays
                        // between 0 and 3 and three digits always cover the byte.
                        builder.append((((value ushr 6) and 3) + 48).toChar())
                        builder.append((((value ushr 3) and 7) + 48).toChar())
                        builder.append(((value and 7) + 48).toChar())
                    }
                }
            }
            i++
        }
        return builder.toString()
    }

    @JvmStatic
    fun hexString(value: Int): String {
        // Lowercase digits with no zero padding. Example: 255 gives 0xff.
        return "0x" + value.toString(16)
    }

    @JvmStatic
    fun frameClock(context: ExecutionContext): FrameClock {
        // Looks up the frame clock by key in the given context. If it is missing, the call throws
        // instead of falling back to a default.
        val clock = context.lookup(ContextKeys.FRAME_CLOCK) as FrameClock?
        if (clock == null) {
            throw IllegalStateException(
                "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext."
            )
        }
        return clock
    }

    @JvmStatic
    fun stateValue(snapshot: StateSnapshot, key: StateKey): Any? {
        return snapshot.entries.valueFor(key)
    }

    @JvmStatic
    fun tuneIcon(): IconVector {
        // Built on the first call and stored in tuneIconCache, so later calls return that same
        // object.
        val cached = tuneIconCache
        if (cached != null) {
            return cached
        }
        // A 24 by 24 icon drawn on a 24 by 24 viewport.
        val builder = IconVectorBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = IconDefaults.FILL_TYPE
        val fill = SolidFill(ColorMath.DEFAULT_COLOR)
        // Six closed subpaths, each starting at an absolute point and drawn mostly with relative
        // lines, all collected in this one path.
        val path = IconPathBuilder(2, false)
        path.moveTo(3.0f, 17.0f)
        path.verticalLineBy(2.0f)
        path.horizontalLineBy(6.0f)
        path.verticalLineBy(-2.0f)
        path.lineTo(3.0f, 17.0f)
        path.close()
        path.moveTo(3.0f, 5.0f)
        path.verticalLineBy(2.0f)
        path.horizontalLineBy(10.0f)
        path.lineTo(13.0f, 5.0f)
        path.lineTo(3.0f, 5.0f)
        path.close()
        path.moveTo(13.0f, 21.0f)
        path.verticalLineBy(-2.0f)
        path.horizontalLineBy(8.0f)
        path.verticalLineBy(-2.0f)
        path.horizontalLineBy(-8.0f)
        path.verticalLineBy(-2.0f)
        path.horizontalLineBy(-2.0f)
        path.verticalLineBy(6.0f)
        path.horizontalLineBy(2.0f)
        path.close()
        path.moveTo(7.0f, 9.0f)
        path.verticalLineBy(2.0f)
        path.lineTo(3.0f, 11.0f)
        path.verticalLineBy(2.0f)
        path.horizontalLineBy(4.0f)
        path.verticalLineBy(2.0f)
        path.horizontalLineBy(2.0f)
        path.lineTo(9.0f, 9.0f)
        path.lineTo(7.0f, 9.0f)
        path.close()
        path.moveTo(21.0f, 13.0f)
        path.verticalLineBy(-2.0f)
        path.lineTo(11.0f, 11.0f)
        path.verticalLineBy(2.0f)
        path.horizontalLineBy(10.0f)
        path.close()
        path.moveTo(15.0f, 9.0f)
        path.horizontalLineBy(2.0f)
        path.lineTo(17.0f, 7.0f)
        path.horizontalLineBy(4.0f)
        path.lineTo(21.0f, 5.0f)
        path.horizontalLineBy(-4.0f)
        path.lineTo(17.0f, 3.0f)
        path.horizontalLineBy(-2.0f)
        path.verticalLineBy(6.0f)
        path.close()
        // The accumulated path nodes are added with the solid default-color fill, and the builder
        // then produces the icon.
        IconVectorBuilder.addPath(builder, path.nodes, 0, fill)
        val icon = builder.build()
        // Stored before returning, so the next call takes the early return above.
        tuneIconCache = icon
        return icon
    }

    // Members that callers use under names this file lacks. The coerce family
    // and its renamed forms (range, j, k, l, m, n, clamp*, safeRange ...) are kotlin.ranges'
    // coerceAtLeast / coerceAtMost / coerceIn; edit is datastore-preferences' edit.

    @JvmStatic
    fun coerceAtLeast(value: Int, minimum: Int): Int = value.coerceAtLeast(minimum)

    /**
     * Each delegate here only forwards to the standard function, so NaN and equal-bound cases
     * behave exactly as kotlin.ranges defines them.
     */
    @JvmStatic
    fun coerceAtLeast(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    @JvmStatic
    fun coerceAtLeast(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    @JvmStatic
    fun coerceAtMost(value: Int, maximum: Int): Int = value.coerceAtMost(maximum)

    @JvmStatic
    fun coerceAtMost(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

    @JvmStatic
    fun coerceAtMost(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    /**
     * coerceIn throws IllegalArgumentException when minimum > maximum, as the hand-written clamp
     * overloads do.
     */
    @JvmStatic
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun coerceIn(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun coerceIn(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    /** A layout weight kept finite: coerceAtMost(Float.MAX_VALUE). */
    @JvmStatic
    fun range(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun j(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun k(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

    /**
     * l, m and n make the same coerceIn call and differ only in value type: Double, Float and Int.
     */
    @JvmStatic
    fun l(value: Double, minimum: Double, maximum: Double): Double = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun m(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun n(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /**
     * Returns the same results as clamp(Int, Int, Int) above, computed through the library call.
     */
    @JvmStatic
    fun clampInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun clampFloat(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun clampMax(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun clampMin(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    @JvmStatic
    fun safeRange(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

    /**
     * Returns minimum when value is below it, and value otherwise.
     */
    @JvmStatic
    fun orDefault(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    /** The wait before the next try, capped at the given maximum. */
    @JvmStatic
    fun delayFor(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

    /** start until endExclusive. */
    @JvmStatic
    fun until(start: Int, endExclusive: Int): kotlin.ranges.IntRange = start until endExclusive

    /** start until endExclusive, as the renamed range type its callers hold. */
    @JvmStatic
    fun makeRange(start: Int, endExclusive: Int): IndexRange =
        if (endExclusive <= Int.MIN_VALUE) IndexRange.EMPTY else IndexRange(start, endExclusive - 1)

    /**
     * Delegates to makeRange, so the same Int.MIN_VALUE case yields EMPTY.
     */
    @JvmStatic
    fun createRange(start: Int, endExclusive: Int): IndexRange = makeRange(start, endExclusive)

    /** The same hash as descriptorHashCode, under the name the lazy hash supplier calls. */
    @JvmStatic
    fun withNestedDescriptors(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int =
        descriptorHashCode(descriptor, typeParams)

    /** RowScope.weight: the element's share of the row's free width. */
    @JvmStatic
    fun weightInScope(scope: Any?, modifier: Any?, weight: Float): UiModifier =
        InertModifier.of("AppHelpers2.weight", modifier, weight)

    /**
     * Changes preferences in one transaction; the block edits a mutable [PreferenceSnapshot] copy
     * read and written by the renamed keys. Completes with the stored values.
     */
    @JvmStatic
    suspend fun edit(
        dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
        transform: suspend PreferenceSnapshot.() -> Unit,
    ): PreferenceSnapshot {
        // updateData runs the block against the current preferences. A mutable copy (frozen =
        // false) is edited by transform, converted back by toServed, and written as the new stored
        // value.
        val stored = dataStore.updateData { current ->
            val copy = FilePreferenceStore.toResolver(current, frozen = false)
            copy.transform()
            FilePreferenceStore.toServed(copy)
        }
        // The stored result is wrapped again with frozen = true before it reaches the caller.
        return FilePreferenceStore.toResolver(stored, frozen = true)
    }

    // The same, second block.

    /** accentDot under the name its restart lambda calls. */
    @JvmStatic
    fun a(size: Float, color: Long, glow: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        accentDot(size, color, glow, modifier as UiModifier, composer as UiComposer, changed)

    /** The storage icon, built on first use by the settings list and kept here. */
    @JvmField
    var storageCache: ImageVector? = null

    /** The people icon, built on first use by the Plex link screen and kept here (typed as that screen holds icons). */
    @JvmField
    var peopleIcon: TextStyle3? = null

    /** escapeBytes under the name the text-format printer calls. */
    @JvmStatic
    fun escape(bytes: ByteSequence): String = escapeBytes(bytes)

    /** Ends three nested groups (Outlines.endNodes) under the name the merged UI helpers call. */
    @JvmStatic
    fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        Outlines.endNodes(composer, first, second, third)
    }

    // Members the connections code calls.

    /** [edit] with a Java-compiled edit block (a suspend lambda over the mutable copy), as WatchlistStore calls it. */
    @JvmStatic
    suspend fun collectWith(
        dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
        block: Any,
    ): PreferenceSnapshot {
        // A Java-compiled block takes the renamed continuation type, so Kotlin's is wrapped.
        @Suppress("UNCHECKED_CAST")
        val javaBlock = block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
        return edit(dataStore) {
            // The Java block receives the snapshot and the wrapped continuation. It either returns
            // a value at once or suspends and resumes the continuation later.
            // suspendCoroutineUninterceptedOrReturn handles both paths, so the edit finishes
            // either way.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                javaBlock.invoke(this, ForeignContinuation.of(continuation))
            }
        }
    }
}
