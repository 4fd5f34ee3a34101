/*
 * Reads a cached result for a URL, or else waits briefly, loads one through ThumbnailLoader,
 * caches it and publishes it to the state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun validateUrl(url: String, context: Context, state: MutableState<Boolean?>) {
	val cacheProbe = UrlProbeCache.lookup(url)
	if (cacheProbe != null) {
		state.value = cacheProbe
		return
	}
	// The 350 ms wait happens only on a cache miss, and a null load returns before the state is
	// touched.
	delay(350L)
	val loaded = ThumbnailLoader.loadBitmap(context, url) ?: return
	synchronized(UrlProbeCache.entries) { UrlProbeCache.entries[url] = loaded }
	state.value = loaded
}
