/*
 * Checks whether an image URL loads through the app's image loader at the full display size,
 * treating any non-cancellation exception as a failure.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException

class ImageSizeChecker(val context: Context) {

    /** Whether the image at [url] loads at the screen's size. */
    suspend fun canLoad(url: String): Boolean {
        return try {
            val (width, height) = context.resources.displayMetrics.let { it.widthPixels to it.heightPixels }
            // Only an ImageLoadSuccess result counts; any other result yields false.
            ImageLoaders.of(context).execute(MediaUtils.loadImageRequest(context = context, url = url, width = width, height = height)) is ImageLoadSuccess
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
