// Stand-in for the image loader (coil's ImageLoader): fetches image bytes over HTTP and caches them; decodes nothing.
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads images as bytes through the app's HTTP client, keeping them in a memory cache. It decodes
 * nothing: screens show a placeholder in the image's place, and a try or test can read the
 * bytes that a screen would have shown.
 */
public final class ImageLoader {
    private final HttpClient httpClient;
    private final MemoryCache memoryCache;

    public ImageLoader(HttpClient httpClient, MemoryCache memoryCache) {
        this.httpClient = httpClient;
        this.memoryCache = memoryCache;
    }

    /** The memory cache, or null when the loader keeps none. */
    public MemoryCache memoryCache() {
        return memoryCache;
    }

    public HttpClient httpClient() {
        return httpClient;
    }

    /**
     * The image bytes at the URL, from memory when there; null when the server answers other than
     * 2xx. Blocks: call it off the main thread.
     */
    public byte[] load(String url) throws IOException {
        if (memoryCache != null) {
            byte[] cached = memoryCache.get(url);
            if (cached != null) {
                return cached;
            }
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = httpClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            byte[] bytes = body.bytes();
            if (memoryCache != null) {
                memoryCache.put(url, bytes);
            }
            return bytes;
        }
    }
}
