// Stand-in for coil's ImageRequest.Builder, NetworkHeaders and the bitmap decoder factories, as BitmapFetcher calls them; builds the stand-in's ImageLoadRequest.
package unnamed

import android.content.Context
import kotlinx.coroutines.sync.Semaphore

/** Only its [Builder] is used: it makes an [ImageLoadRequest]. */
class ImageRequest private constructor() {
    /**
     * Builds an image request with coil's builder calls. Size, scale, precision, hardware and the
     * decoder factory are carried for the record; the stand-in loader sends the headers and honours
     * a disabled memory cache.
     */
    class Builder(private val context: Context) {
        private var data: Any? = null
        private var headers: NetworkHeaders = NetworkHeaders(emptyMap())
        private var size: PixelSize? = null
        private var precision: PrecisionMode? = null
        private var scale: ScaleMode? = null
        private var memoryCachePolicy: CacheMode = CacheMode.ENABLED
        private var allowHardware = true
        private var decoderFactory: Any? = null

        fun data(data: Any?): Builder = apply { this.data = data }

        fun httpHeaders(headers: NetworkHeaders): Builder = apply { this.headers = headers }

        fun size(width: Int, height: Int): Builder = apply { size = PixelSize(width, height) }

        fun precision(precision: PrecisionMode): Builder = apply { this.precision = precision }

        fun scale(scale: ScaleMode): Builder = apply { this.scale = scale }

        fun allowHardware(enable: Boolean): Builder = apply { allowHardware = enable }

        fun memoryCachePolicy(policy: CacheMode): Builder = apply { memoryCachePolicy = policy }

        fun decoderFactory(factory: Any): Builder = apply { decoderFactory = factory }

        fun build(): ImageLoadRequest = ImageLoadRequest(
            context, data, null, size?.let { FixedSizeResolver(it) }, scale, precision, null,
            headers.values, memoryCachePolicy,
        )
    }
}

/** Headers an image request is sent with, by name. */
class NetworkHeaders(@JvmField val values: Map<String, String>) {
    class Builder {
        private val values = LinkedHashMap<String, String>()

        /** Sets the header, replacing any value it had. */
        fun set(name: String, value: String): Builder = apply { values[name] = value }

        fun build(): NetworkHeaders = NetworkHeaders(LinkedHashMap(values))
    }
}

/**
 * The bitmap decoder factory: at most as many decodes at once as the semaphore has permits, and
 * how EXIF orientation is treated. The stand-in decodes with the platform decoder when an image is
 * read, so it only keeps these.
 */
class BitmapCache(@JvmField val concurrency: Semaphore, @JvmField val mode: Mode)

/** A decoder factory that gives up after timeoutMillis; kept only, as [BitmapCache] is. */
class CacheTimeoutFetcher(@JvmField val callFactory: BitmapCache, @JvmField val timeoutMillis: Long)
