// Stand-in for the image library's BitmapFactory decoder pieces (decode task, options, extras keys, sizes, EXIF reading) under their renamed names.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import java.io.FilterInputStream
import java.io.InputStream
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** The precision a decode keeps to (DispatchingCallable kind 5's name of [PrecisionMode]). */
typealias DecodePrecision = PrecisionMode

/** A target size as the decoder reads it: the first commit's [Size] (width and height dimensions). */
typealias TargetSize = Size

/** One side of a [Size]: a number of pixels, or undefined (the image's own size). */
sealed class SizeDimension

/** A side of [px] pixels. */
data class PixelDimension(@JvmField val px: Int) : SizeDimension() {
    init {
        require(px > 0) { "px must be > 0." }
    }

    override fun toString(): String = px.toString()
}

/** A side left to the image's own size. */
object UndefinedDimension : SizeDimension() {
    override fun toString(): String = "Dimension.Undefined"
}

/** The pixels of [dimension], or [orElse] when it is undefined. */
internal fun pixelsOr(dimension: SizeDimension, orElse: Int): Int =
    if (dimension is PixelDimension) dimension.px else orElse

/** A key of the request's extras, with the value it has when the request sets none. */
class ExtraKey(@JvmField val defaultValue: Any?)

/** What a request asks of a fetch and a decode: where it runs, the size, scale and precision, its extras and headers. */
class ImageRequestConfig(
    @JvmField val context: Context,
    @JvmField val size: TargetSize = Size.DEFAULT,
    @JvmField val scale: ScaleMode = ScaleMode.FIT,
    @JvmField val precision: PrecisionMode = PrecisionMode.EXACT,
    @JvmField val extras: PW = PW.EMPTY,
    /** Headers a network fetch sends with the request. */
    @JvmField val headers: Map<String, String> = emptyMap(),
)

/** An image the decoder made (coil's Image); [DrawableImage] is the one it makes. */
interface CacheKey

/** A decoded image held as a drawable. */
class DrawableImage(@JvmField val drawable: Drawable) : CacheKey {
    val width: Int get() = drawable.intrinsicWidth
    val height: Int get() = drawable.intrinsicHeight
}

/** Where a decode reads its bytes from: each call opens a fresh source over them. */
fun interface ImageSourceHandle {
    fun openSource(): Source
}

/** When the decoder reads EXIF orientation: kind 0 only for formats that can carry it, kind 1 always. */
class ExifOrientationPolicy(@JvmField val kind: Int) {
    companion object {
        @JvmField val RESPECT_PERFORMANCE = ExifOrientationPolicy(0)
        @JvmField val RESPECT_ALL = ExifOrientationPolicy(1)
    }
}

/** One decode (DispatchingCallable kind 5): the bytes, the request's options and the EXIF policy. */
class ImageDecodeTask(
    @JvmField val source: ImageSourceHandle,
    @JvmField val options: ImageRequestConfig,
    @JvmField val exifPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

/**
 * A source that keeps the first failure of its upstream instead of throwing it, and reports the
 * end of the stream from then on. BitmapFactory swallows exceptions; the decoder rethrows [exception].
 */
class ExceptionCatchingSource(private val delegate: Source) : Source {
    @JvmField var exception: Exception? = null

    override fun read(sink: Buffer2, byteCount: Long): Long =
        try {
            delegate.read(sink, byteCount)
        } catch (e: Exception) {
            exception = e
            -1L
        }

    override fun timeout(): Timeout2 = delegate.timeout()

    override fun close() = delegate.close()
}

/** Rotation and mirroring that EXIF orientation asks for. */
data class ExifData(@JvmField val rotationDegrees: Int, @JvmField val isFlipped: Boolean) {
    companion object {
        /** No rotation, no mirroring. */
        @JvmField val NONE = ExifData(0, false)
    }
}

/**
 * An input stream for [ExifReader] that claims plenty is available: EXIF readers size their reads
 * from available(), which a network stream reports as 0.
 */
class ExifStream(delegate: InputStream) : FilterInputStream(delegate) {
    override fun available(): Int = 1 shl 30
}

/** One EXIF value as stored: [raw] holds the bytes in the file's byte order. */
class ExifValue(private val raw: ByteArray, private val format: Int) {
    /** The value as an int (formats 3 = unsigned short and 4 = unsigned long). */
    fun getIntValue(order: ByteOrder): Int {
        val buffer = java.nio.ByteBuffer.wrap(raw).order(order)
        return when (format) {
            3 -> buffer.short.toInt() and 0xffff
            4, 9 -> buffer.int
            else -> throw NumberFormatException("EXIF format $format is not an integer")
        }
    }
}

/**
 * Reads the tags of IFD0 from a JPEG's APP1 "Exif" segment or from a TIFF header at the start of
 * the stream. Other formats (WebP, HEIF) give no tags here.
 */
class ExifReader(input: InputStream) {
    /** The byte order of the EXIF block (big-endian when there is none). */
    var byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN
        private set
    private val tags = HashMap<Int, ExifValue>()

    init {
        runCatching { readTiff(findTiffBlock(input)) }
    }

    /** The value of the named tag; only "Orientation" is known. */
    fun getAttribute(name: String): ExifValue? = when (name) {
        "Orientation" -> tags[0x0112]
        else -> null
    }

    private fun findTiffBlock(input: InputStream): ByteArray? {
        val data = java.io.DataInputStream(input)
        val first = data.readUnsignedShort()
        if (first == 0x4949 || first == 0x4d4d) {
            // A bare TIFF: read enough of it for IFD0.
            val head = ByteArray(64 * 1024)
            head[0] = (first shr 8).toByte()
            head[1] = first.toByte()
            val read = data.read(head, 2, head.size - 2)
            return head.copyOf(2 + max(read, 0))
        }
        if (first != 0xffd8) return null
        while (true) {
            var marker = data.readUnsignedByte()
            if (marker != 0xff) return null
            while (marker == 0xff) marker = data.readUnsignedByte()
            if (marker == 0xd9 || marker == 0xda) return null
            val length = data.readUnsignedShort() - 2
            if (length < 0) return null
            val segment = ByteArray(length)
            data.readFully(segment)
            if (marker == 0xe1 && length > 6 &&
                segment[0] == 'E'.code.toByte() && segment[1] == 'x'.code.toByte() &&
                segment[2] == 'i'.code.toByte() && segment[3] == 'f'.code.toByte()
            ) {
                return segment.copyOfRange(6, length)
            }
        }
    }

    private fun readTiff(block: ByteArray?) {
        if (block == null || block.size < 8) return
        val buffer = java.nio.ByteBuffer.wrap(block)
        byteOrder = if (block[0] == 'I'.code.toByte()) ByteOrder.LITTLE_ENDIAN else ByteOrder.BIG_ENDIAN
        buffer.order(byteOrder)
        val ifdOffset = buffer.getInt(4)
        if (ifdOffset < 8 || ifdOffset + 2 > block.size) return
        val count = buffer.getShort(ifdOffset).toInt() and 0xffff
        for (index in 0 until count) {
            val entry = ifdOffset + 2 + index * 12
            if (entry + 12 > block.size) break
            val tag = buffer.getShort(entry).toInt() and 0xffff
            val format = buffer.getShort(entry + 2).toInt() and 0xffff
            val width = when (format) {
                3 -> 2
                4, 9 -> 4
                else -> continue
            }
            // Values of up to four bytes sit in the entry itself.
            tags[tag] = ExifValue(block.copyOfRange(entry + 8, entry + 8 + width), format)
        }
    }
}

/** The decoder's keys of the request extras. */
object DecoderExtras {
    @JvmField val colorSpace = ExtraKey(null)
    @JvmField val premultipliedBitmap = ExtraKey(true)
    @JvmField val bitmapConfig = ExtraKey(Bitmap.Config.ARGB_8888)
    @JvmField val allowRgb565 = ExtraKey(false)
}

/** The size keys of the request extras. */
object SizeExtras {
    /** The largest bitmap a decode makes, whatever the target size asks. */
    @JvmField val sizeBound = ExtraKey(Size(PixelDimension(4096), PixelDimension(4096)))
}

/** Helpers of the image library that the decoder calls. */
object ImageKit {
    /** The request's value of [key], or the key's default. */
    @JvmStatic
    fun getExtra(options: ImageRequestConfig, key: ExtraKey): Any? = options.extras.get(key) ?: key.defaultValue

    /** The drawable as an image. */
    @JvmStatic
    fun asImage(drawable: Drawable): CacheKey = DrawableImage(drawable)
}

/** BitmapFactory.Options members that need API 26. */
object BitmapOptionsCompat {
    @JvmStatic
    fun setColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        if (Build.VERSION.SDK_INT >= 26) options.inPreferredColorSpace = colorSpace
    }
}

/** The size a decode aims at. */
object DecodeSizing {
    /**
     * The destination size of a [srcWidth] x [srcHeight] image for [size] (an undefined side takes the
     * image's side), shrunk keeping its shape to fit [sizeBound]. Packed: width in the high 32 bits,
     * height in the low ones. [scale] is for the caller's sample-size choice.
     */
    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, size: TargetSize, scale: ScaleMode, sizeBound: TargetSize?): Long {
        var width = pixelsOr(size.width, srcWidth)
        var height = pixelsOr(size.height, srcHeight)
        if (sizeBound != null) {
            val boundWidth = pixelsOr(sizeBound.width, Int.MAX_VALUE)
            val boundHeight = pixelsOr(sizeBound.height, Int.MAX_VALUE)
            if (width > boundWidth || height > boundHeight) {
                val multiplier = min(boundWidth / width.toDouble(), boundHeight / height.toDouble())
                width = max(1, (width * multiplier).roundToInt())
                height = max(1, (height * multiplier).roundToInt())
            }
        }
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** kotlin.math's rounding under the decoder's name. */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}

/** Paints the decoder draws with. */
object DrawingPaints {
    /** Filters when the bitmap is scaled or rotated. */
    @JvmField val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
}
