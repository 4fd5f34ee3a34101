// Stand-in for Coil's ImageRequest and ImageRequest.Builder, Size, SizeResolver, Scale and Precision under renamed names.
package unnamed

import android.content.Context

/** A size in pixels (Coil's Size). */
data class PixelSize(@JvmField val width: Int, @JvmField val height: Int)

/** Size(width, height). */
object ImageSizes {
    @JvmStatic
    fun of(width: Int, height: Int): PixelSize = PixelSize(width, height)
}

/** A resolver that always gives one size (Coil's RealSizeResolver). */
class FixedSizeResolver(@JvmField val size: PixelSize)

/** How an image is fitted into the requested size (Coil's Scale). */
enum class ScaleMode { FILL, FIT }

/** Whether the loaded image must have exactly the requested size (Coil's Precision). */
enum class PrecisionMode { EXACT, INEXACT, AUTOMATIC }

/** An image request (Coil's ImageRequest): what to load and how. */
open class ImageLoadRequest(
    @JvmField val context: Context,
    @JvmField val data: Any?,
    @JvmField val memoryCacheKey: String?,
    @JvmField val sizeResolver: FixedSizeResolver?,
    @JvmField val scale: ScaleMode?,
    @JvmField val precision: PrecisionMode?,
    @JvmField val diskCachePolicy: Any?,
    /** Headers to send (images helper); none by default. */
    @JvmField val headers: Map<String, String> = emptyMap(),
    /** Whether the memory cache may be used (images helper): a CacheMode, ENABLED by default. */
    @JvmField val memoryCachePolicy: CacheMode = CacheMode.ENABLED,
)

/** Builds an image request (Coil's ImageRequest.Builder). */
class ImageRequestBuilder(@JvmField val context: Context) {
    @JvmField
    var data: Any? = null

    @JvmField
    var cacheKey: String? = null

    @JvmField
    var sizeResolver: FixedSizeResolver? = null

    @JvmField
    var scale: ScaleMode? = null

    @JvmField
    var precision: PrecisionMode? = null

    @JvmField
    var diskCachePolicy: Any? = null

    fun build(): ImageLoadRequest = ImageLoadRequest(context, data, cacheKey, sizeResolver, scale, precision, diskCachePolicy)

    // --- images helper: settings callers make that the stand-in loader keeps but does not read ---

    /** The memory-cache policy (a CacheMode). */
    @JvmField
    var cachePolicy: Any? = null

    private val extras = RequestExtrasBuilder()

    /** The request's extras, to set values on. */
    fun extras(): RequestExtrasBuilder = extras
}
