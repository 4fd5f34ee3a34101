// Stand-in for the image loader's process-wide singleton accessor (coil's SingletonImageLoader.get) and ImageLoader.execute, under the names the Kotlin callers use.
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The process's image loader ([ImageLoaderProvider]), under each name a caller uses. */
object ImageLoaders {
    @JvmStatic
    fun of(context: Context): ImageLoader = ImageLoaderProvider.get(context) as ImageLoader

    @JvmStatic
    fun forContext(context: Context): ImageLoader = of(context)

    @JvmStatic
    fun get(context: Context): ImageLoader = of(context)
}

/** What [execute] gives: the bytes of a loaded image, or why it failed. */
sealed interface ImageLoadResult {
    val request: ImageLoadRequest
}

/**
 * The image was fetched (from memory, disk or the network); the stand-in keeps its bytes. [image]
 * is the platform's decoding of them (a [BitmapImage], or null when they are no bitmap), made when
 * first read: screens show a placeholder and never read it; pixel readers do.
 */
class ImageLoadSuccess(override val request: ImageLoadRequest, @JvmField val bytes: ByteArray) : ImageLoadResult {
    val image: Any? by lazy {
        android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { BitmapImage(it) }
    }
}

/** The image could not be fetched: a bad address, a failed call or a non-2xx answer (NetworkException). */
class ImageLoadError(override val request: ImageLoadRequest, @JvmField val throwable: Throwable) : ImageLoadResult

/**
 * Loads the request's data (a URL, as text or any value whose text is one) off the caller's
 * thread, with the request's headers; a disabled memory-cache policy skips the memory cache. Size,
 * scale and precision are ignored: the stand-in decodes nothing. A non-2xx answer fails with a
 * [NetworkException].
 */
suspend fun ImageLoader.execute(request: ImageLoadRequest): ImageLoadResult {
    val url = request.data?.toString()
        ?: return ImageLoadError(request, IllegalArgumentException("The request has no data"))
    return withContext(Dispatchers.IO) {
        try {
            val bytes = load(url, request.headers, request.memoryCachePolicy != CacheMode.DISABLED)
            ImageLoadSuccess(request, bytes)
        } catch (e: java.io.IOException) {
            ImageLoadError(request, e)
        } catch (e: IllegalArgumentException) {
            ImageLoadError(request, e)
        }
    }
}

/**
 * The names ThumbnailLoader uses for the loader, its success and a bitmap image. Its request
 * builder it imports as RequestBuilder: that name is also the built request's (Java) class.
 */
typealias LoaderImpl = ImageLoader
typealias LoadSuccess = ImageLoadSuccess
typealias BitmapHolder = BitmapImage

/** Whether a cache may be read and written for a request (coil's CachePolicy). */
enum class CacheMode(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}

/** Keys of a request's extras. */
object RequestExtras {
    /** Whether the image may be decoded to a hardware bitmap (default true). */
    @JvmField
    val allowHardware = ServiceKey(true)
}

/** A request's extras as they are being set: values by key. */
class RequestExtrasBuilder {
    @JvmField
    val map: MutableMap<Any, Any?> = LinkedHashMap()
}
