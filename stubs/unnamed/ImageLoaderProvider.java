// Stand-in for the image loader's process-wide singleton (coil's SingletonImageLoader).
package unnamed;

import android.content.Context;

/**
 * The one image loader of the process. The app sets it (from its own factory) with set; until
 * then get builds a default one: a plain HTTP client and a memory cache of an eighth of the heap.
 */
public final class ImageLoaderProvider {
    private static ImageLoader imageLoader;

    private ImageLoaderProvider() {}

    public static synchronized Object get(Context context) {
        if (imageLoader == null) {
            int cacheBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
            imageLoader = new ImageLoader(new HttpClient(), new MemoryCache(cacheBytes));
        }
        return imageLoader;
    }

    public static synchronized void set(ImageLoader loader) {
        imageLoader = loader;
    }
}
