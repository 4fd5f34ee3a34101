// Stand-in for the image loader (coil's ImageLoader): fetches image bytes over HTTP and caches them; decodes nothing.
package unnamed;

import java.io.IOException;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads images as bytes through an HTTP client, keeping them in a memory cache and a disk cache
 * (either may be absent). It decodes nothing: screens show a placeholder in the image's place, and
 * a try or test can read the bytes that a screen would have shown. {@link E01} is the loader a
 * builder makes.
 */
public class ImageLoader implements R90, LoaderHandle {
    private final Call.Factory httpClient;
    private final Supplier<MemoryCache> memoryCache;
    private final Supplier<ImageDiskCache> diskCache;

    public ImageLoader(HttpClient httpClient, MemoryCache memoryCache) {
        this(httpClient, () -> memoryCache, () -> null);
    }

    /** The caches are asked for when first needed; a supplier may give null for no cache. */
    protected ImageLoader(Call.Factory httpClient, Supplier<MemoryCache> memoryCache, Supplier<ImageDiskCache> diskCache) {
        this.httpClient = httpClient;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
    }

    /** The memory cache, or null when the loader keeps none. */
    public MemoryCache memoryCache() {
        return memoryCache.get();
    }

    /** The disk cache, or null when the loader keeps none. */
    public ImageDiskCache diskCache() {
        return diskCache.get();
    }

    public Call.Factory httpClient() {
        return httpClient;
    }

    /**
     * The image bytes at the URL, from memory, then disk, then the network; null when the server
     * answers other than 2xx. Blocks: call it off the main thread.
     */
    public byte[] load(String url) throws IOException {
        try {
            return load(url, java.util.Collections.emptyMap(), true);
        } catch (NetworkException e) {
            return null;
        }
    }

    /**
     * The image bytes at the URL, sent with the headers when it comes from the network; the memory
     * cache is read and written only when useMemoryCache. A non-2xx answer throws a
     * NetworkException. Blocks: call it off the main thread.
     */
    public byte[] load(String url, java.util.Map<String, String> headers, boolean useMemoryCache) throws IOException {
        MemoryCache memory = useMemoryCache ? memoryCache() : null;
        if (memory != null) {
            byte[] cached = memory.get(url);
            if (cached != null) {
                return cached;
            }
        }
        byte[] bytes = fetch(url, headers);
        if (memory != null) {
            memory.put(url, bytes);
        }
        return bytes;
    }

    /**
     * The bytes at the URL from the disk cache, else from the network (written to the disk cache).
     * A non-2xx answer throws a NetworkException. Loaders with fetcher factories override this.
     */
    protected byte[] fetch(String url, java.util.Map<String, String> headers) throws IOException {
        ImageDiskCache disk = diskCache();
        byte[] bytes = disk != null ? disk.get(url) : null;
        if (bytes == null) {
            Request.Builder request = new Request.Builder().url(url);
            for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            try (Response response = httpClient.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new NetworkException(response.code(), "HTTP " + response.code() + " for " + url);
                }
                bytes = body.bytes();
            }
            if (disk != null) {
                disk.put(url, bytes);
            }
        }
        return bytes;
    }
}
