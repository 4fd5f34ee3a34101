/*
 * Fetches a bitmap for a URL at a target size of 440 density-scaled pixels. A bearer token is
 * attached only when the URL parses as HTTPS on port 443 and its host equals channelId. A success
 * is returned wrapped together with its pixels, and empty or missing results give null.
 */
package unnamed

import android.content.Context
import kotlin.math.ceil

class AvatarLoader(
    val context: Context,
    val api: AvatarApi,
    val channelId: String?
) {
    companion object {}

    suspend fun loadAvatar(url: String): LoadedAvatar? {
        // A URL that does not parse only drops the token; the raw string is still passed to the
        // fetch below.
        val httpUrl = try {
            val builder = HttpUrlBuilder()
            builder.set(null, url)
            builder.build()
        } catch (e: IllegalArgumentException) {
            null
        }

        // A token is only sent to the configured host over HTTPS on port 443.
        val token = if (
            httpUrl == null ||
            !httpUrl.isHttps ||
            httpUrl.port != 443 ||
            channelId == null ||
            httpUrl.host != channelId
        ) {
            null
        } else {
            // A null token ends the load with null before any fetch.
            api.fetchToken() ?: return null
        }

        val authHeader = token?.let { "Bearer $it" }
        val request = ImageLoaders.forContext(context)
        // Density 2.0 gives ceil(880.0) = 880 px, and 1.5 gives 660.
        val targetSizePx = ceil(context.resources.displayMetrics.density * 440.0f).toInt()

        return when (val result = BitmapFetcher(context, request, targetSizePx).fetchBitmap(url, authHeader)) {
            is BitmapSuccess -> {
                LoadedAvatar(result.bitmap, BitmapPixels(result.bitmap))
            }

            BitmapEmpty -> null
            BitmapMissing -> null
            else -> throw IllegalState(0)
        }
    }
}
