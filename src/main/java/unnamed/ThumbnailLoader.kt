/*
 * Loads an image URL as a small bitmap by building a 32 by 32, cache-disabled request with
 * hardware bitmaps disallowed. It runs the request through a limiter shared by every call. It
 * returns a copy of the loaded bitmap, made on the background dispatcher, or null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import unnamed.ImageRequestBuilder as RequestBuilder

abstract class ThumbnailLoader {
    companion object {
        /**
         * Created with 2 and held in the companion, so every loadBitmap call goes through this one
         * limiter.
         */
        @JvmField val loadLimiter: AnalysisResultSink = Limiters.create(2)

        suspend fun loadBitmap(context: Context, url: String): Any? {
            val builder = RequestBuilder(context)
            builder.data = url
            builder.sizeResolver = FixedSizeResolver(Savers.size(32, 32))
            val extras = builder.extras()
            extras.map.put(RequestExtras.allowHardware, false)
            builder.cachePolicy = CacheMode.DISABLED
            val request = builder.build()
            val limiter = loadLimiter
            limiter.acquire()
            // Releasing in finally frees the limiter even if the load throws, and runCatching
            // turns a thrown load error into a null result.
            val result = try {
                runCatching { (ImageLoaders.get(context) as LoaderImpl).execute(request) }.getOrNull()
            } finally {
                limiter.release()
            }
            // Anything other than a success holding a BitmapHolder returns null before any copy is
            // made.
            val bitmap = ((result as? LoadSuccess)?.image as? BitmapHolder)?.bitmap ?: return null
            return CoroutineLauncher.withContext(AppDispatchers.background) {
                // The copy keeps the source config, or uses ARGB_8888 when that is null, and is
                // not mutable.
                bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
            }
        }
    }
}
