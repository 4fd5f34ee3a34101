package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The callback AppHelpers3.rememberContextCallback remembers: given a list of image URLs, it
 * fetches each one that is not blank in its own job, with the disk cache off, so that the images
 * are in memory when a screen shows them. An empty list does nothing.
 */
class ImagePrefetchCallback(private val imageLoader: R90, private val context: Context) : V20 {
    override fun invoke(urls: Any?): Any? {
        val loader = imageLoader as? ImageLoader ?: return Unit
        for (url in urls as List<*>) {
            if (url !is String || url.isBlank()) continue
            val builder = ImageRequestBuilder(context)
            builder.data = url
            builder.diskCachePolicy = CacheMode.DISABLED
            val request = builder.build()
            prefetchScope.launch { loader.execute(request) }
        }
        return Unit
    }

    private companion object {
        /** Prefetches outlive the screen that asked for them, as the loader's own jobs do. */
        val prefetchScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
