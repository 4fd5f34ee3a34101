package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Semaphore
import unnamed.CacheMode as CachePolicy
import unnamed.ImageLoadError as ErrorResult
import unnamed.ImageLoadSuccess as SuccessResult
import unnamed.PrecisionMode as Precision
import unnamed.ScaleMode as Scale

/**
 * Fetches the remote bitmap behind a poster URL for palette extraction.
 *
 * The image is decoded inexactly to fit a square box of [decodeBoxSize] pixels, as a software
 * bitmap and without the memory cache, through a decoder factory of its own.
 */
internal class BitmapFetcher(
    private val context: Context,
    private val loader: ImageLoader,
    private val decodeBoxSize: Int,
) {
    private val cache: BitmapCache

    private val timeoutMillis: Long

    init {
        // A zero or negative box would give the request a size of zero or negative pixels, so it
        // is rejected once at construction instead of on every fetch.
        require(decodeBoxSize > 0) { "decode box must be positive" }
        timeoutMillis = 992000L
        cache = BitmapCache(
            concurrency = Semaphore(4),
            mode = Mode.Off,
        )
    }

    /**
     * Fetches the bitmap behind [url], sending [authorization] as the Authorization header when given.
     * Returns [BitmapResult] on success, [BitmapUnavailable] when a [NetworkException] or [LogoException]
     * lies within the first eight causes of the failure, and [BitmapFetchFailed] otherwise.
     */
    suspend fun fetchBitmap(
        url: String,
        authorization: String?,
    ): Any {
        val request = ImageRequest.Builder(context).apply {
            data(url)
            if (authorization != null) {
                httpHeaders(
                    NetworkHeaders.Builder()
                        .set("Authorization", authorization)
                        .build(),
                )
            }
            size(decodeBoxSize, decodeBoxSize)
            precision(Precision.INEXACT)
            scale(Scale.FIT)
            // Palette extraction reads pixels, which a hardware bitmap does not allow.
            allowHardware(false)
            memoryCachePolicy(CachePolicy.DISABLED)
            decoderFactory(
                CacheTimeoutFetcher(
                    callFactory = cache,
                    timeoutMillis = timeoutMillis,
                ),
            )
        }.build()
        val result = try {
            loader.execute(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return BitmapFetchFailed
        }
        return when (result) {
            is SuccessResult -> {
                // Only a BitmapImage carries an Android bitmap; any other image type on success is
                // treated as a failure.
                val androidBitmap: Bitmap? = (result.image as? BitmapImage)?.bitmap
                if (androidBitmap != null) {
                    BitmapResult(androidBitmap)
                } else {
                    BitmapFetchFailed
                }
            }

            is ErrorResult -> {
                // Walks the cause chain, at most eight levels deep.
                var cause: Throwable? = result.throwable
                var depth = 0
                while (cause != null) {
                    // A chain deeper than eight ends as BitmapFetchFailed even when a matching
                    // cause lies further down; the bound also ends a chain that loops.
                    if (depth >= 8) {
                        return BitmapFetchFailed
                    }
                    if (cause is NetworkException || cause is LogoException) {
                        return BitmapUnavailable
                    }
                    cause = cause.cause
                    depth++
                }
                BitmapFetchFailed
            }
        }
    }

    companion object {
    }
}
