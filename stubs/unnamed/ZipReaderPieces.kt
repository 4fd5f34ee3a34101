// Stand-in for okio's zip reader internals (ZipEntry, the end-of-central-directory record, the extra-field readers, the zip file system) and the okio names AppHelpers2's zip code calls under renamed names.
package unnamed

import java.io.IOException
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.Source
import okio.buffer

/** A path inside an archive or a file system: okio's Path. */
typealias ArchivePath = Path

/** The file system an archive is read from: okio's FileSystem. */
typealias ArchiveFileSystem = FileSystem

/** A buffered source: okio's BufferedSource. */
typealias BufferedByteSource = BufferedSource

/** The path separator, as the zip reader names it. */
val Path.Companion.SEPARATOR: String
    get() = Path.DIRECTORY_SEPARATOR

/** The parent directory, or null at the root (Path.parent under the call form the zip reader uses). */
fun Path.parent(): Path? = parent

/** Makes paths from strings ("/".toPath(normalize)). */
object PathFactory {
    @JvmStatic
    fun of(path: String, normalize: Boolean): Path = path.toPath(normalize)
}

/** Buffers a source (okio's buffer()). */
object ByteSources {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** A Long a lambda captures and changes (Ref.LongRef). */
class LongHolder {
    @JvmField
    var value: Long = 0L
}

/** A Boolean a lambda captures and changes (Ref.BooleanRef); the argument carries no value. */
class FlagRef(unused: Int) {
    @JvmField
    var value: Boolean = false
}

/** Any value a lambda captures and changes (Ref.ObjectRef); the argument carries no value. */
class ValueRef(unused: Int) {
    @JvmField
    var value: Any? = null
}

/** The end-of-central-directory record: the comment length, the entry count and where the directory starts. */
class CentralDirectoryRecord(
    @JvmField val commentLength: Int,
    @JvmField val entryCount: Long,
    @JvmField val centralDirectoryOffset: Long,
)

/**
 * One entry of a zip's central directory (okio's ZipEntry): its path, sizes, CRC, compression,
 * where its local header is, its DOS date and time and the optional NTFS and extended timestamps.
 * Directories collect the paths of their [children].
 */
class ZipEntryInfo(
    @JvmField val path: Path,
    @JvmField val isDirectory: Boolean,
    @JvmField val comment: String?,
    @JvmField val crc: Long,
    @JvmField val compressedSize: Long,
    @JvmField val size: Long,
    @JvmField val compressionMethod: Int,
    @JvmField val offset: Long,
    @JvmField val dosDate: Int,
    @JvmField val dosTime: Int,
    @JvmField val centralModifiedTime: Long?,
    @JvmField val centralAccessedTime: Long?,
    @JvmField val centralCreatedTime: Long?,
    @JvmField val extendedModifiedTime: Int?,
    @JvmField val extendedAccessedTime: Int?,
    @JvmField val extendedCreatedTime: Int?,
) {
    @JvmField
    val children: MutableList<Path> = ArrayList()

    /**
     * The compiled default-argument form: the values of defaulted parameters are passed as their
     * defaults already, and the three extended timestamps (bits 13 to 15 of [defaults]) are unset.
     */
    constructor(
        path: Path,
        isDirectory: Boolean,
        comment: String?,
        crc: Long,
        compressedSize: Long,
        size: Long,
        compressionMethod: Int,
        offset: Long,
        dosDate: Int,
        dosTime: Int,
        centralModifiedTime: Long?,
        centralAccessedTime: Long?,
        centralCreatedTime: Long?,
        defaults: Int,
    ) : this(
        path, isDirectory, comment, crc, compressedSize, size, compressionMethod, offset, dosDate, dosTime,
        centralModifiedTime, centralAccessedTime, centralCreatedTime, null, null, null,
    )
}

/** An opened zip (okio's ZipFileSystem): the archive's path, the file system it is in and its entries by path. */
class ZipArchive(
    @JvmField val zipPath: Path,
    @JvmField val fileSystem: FileSystem,
    @JvmField val entries: Map<Path, ZipEntryInfo>,
)

/** Orders zip entries by path (compareBy { it.path }); [kind] is the selector's number in the merged lambda class. */
class SelectorComparator(private val kind: Int) : Comparator<ZipEntryInfo> {
    override fun compare(first: ZipEntryInfo, second: ZipEntryInfo): Int = first.path.compareTo(second.path)
}

/**
 * Reads the extra fields of a central directory entry: the zip64 record (header 0x0001) gives the
 * sizes and offset that the entry saturated at 0xffffffff, in that order; the NTFS record (header
 * 0x000a) gives the modified, accessed and created times.
 */
class CentralExtraHandler(
    private val hasZip64Extra: FlagRef,
    private val requiredZip64Size: Long,
    private val size: LongHolder,
    private val source: BufferedSource,
    private val compressedSize: LongHolder,
    private val offset: LongHolder,
    private val modified: ValueRef,
    private val accessed: ValueRef,
    private val created: ValueRef,
) : (Int, Long) -> Unit {
    override fun invoke(headerId: Int, dataSize: Long) {
        when (headerId) {
            0x0001 -> {
                if (hasZip64Extra.value) {
                    throw IOException("bad zip: zip64 extra repeated")
                }
                hasZip64Extra.value = true
                if (dataSize < requiredZip64Size) {
                    throw IOException("bad zip: zip64 extra too short")
                }
                if (size.value == SATURATED) size.value = source.readLongLe()
                if (compressedSize.value == SATURATED) compressedSize.value = source.readLongLe()
                if (offset.value == SATURATED) offset.value = source.readLongLe()
            }
            0x000a -> {
                if (dataSize < 4L) {
                    throw IOException("bad zip: NTFS extra too short")
                }
                // Four reserved bytes, then tagged attributes; tag 1 holds the three file times.
                source.skip(4L)
                var remaining = dataSize - 4L
                while (remaining >= 4L) {
                    val tag = source.readShortLe().toInt() and 0xffff
                    val attributeSize = source.readShortLe().toLong() and 0xffffL
                    remaining -= 4L
                    if (attributeSize > remaining) {
                        throw IOException("bad zip: NTFS extra attribute too long")
                    }
                    if (tag == 1) {
                        if (attributeSize != 24L) {
                            throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                        }
                        modified.value = source.readLongLe()
                        accessed.value = source.readLongLe()
                        created.value = source.readLongLe()
                    } else {
                        source.skip(attributeSize)
                    }
                    remaining -= attributeSize
                }
            }
        }
    }

    private companion object {
        const val SATURATED = 0xffffffffL
    }
}

/**
 * Reads the extended-timestamp extra field (header 0x5455) of a local file header: a flags byte,
 * then the modified, accessed and created times in seconds for each flag set and present.
 */
class LocalExtraHandler(
    private val source: BufferedSource,
    private val modified: ValueRef,
    private val accessed: ValueRef,
    private val created: ValueRef,
) : (Int, Long) -> Unit {
    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId != 0x5455) return
        if (dataSize < 1L) {
            throw IOException("bad zip: extended timestamp extra too short")
        }
        val flags = source.readByte().toInt() and 0xff
        var remaining = dataSize - 1L
        if ((flags and 1) != 0 && remaining >= 4L) {
            modified.value = source.readIntLe()
            remaining -= 4L
        }
        if ((flags and 2) != 0 && remaining >= 4L) {
            accessed.value = source.readIntLe()
            remaining -= 4L
        }
        if ((flags and 4) != 0 && remaining >= 4L) {
            created.value = source.readIntLe()
        }
    }
}
