package unnamed

import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Whether the Plex server behind [url] answers: one GET of its identity endpoint, sent with the
 * account token when there is one. Any 2xx answer counts as reachable; an I/O failure or any other
 * status (a redirect included, since the resolver's client does not follow them) does not. Blocks
 * the calling thread, so PlexUrlResolver runs it on the IO dispatcher.
 */
fun probeUrl(url: String, token: String?, client: OkHttpClient): Boolean {
    val request = try {
        Request.Builder()
            .url(url.trimEnd('/') + "/identity")
            .apply { if (!token.isNullOrBlank()) header("X-Plex-Token", token) }
            .get()
            .build()
    } catch (malformed: IllegalArgumentException) {
        return false
    }
    return try {
        client.newCall(request).execute().use { response -> response.isSuccessful }
    } catch (e: IOException) {
        false
    }
}
