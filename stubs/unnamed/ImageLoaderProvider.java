// Stand-in for the image loader's process-wide singleton (coil's SingletonImageLoader).
package unnamed;

import android.content.Context;

/**
 * The one image loader of the process. The first get builds it with the application's factory
 * when the application is a ProviderFactory2 (the app's createImageLoader), else a default one: a
 * plain HTTP client and a memory cache of an eighth of the heap. set replaces it.
 */
public final class ImageLoaderProvider {
    private static ImageLoader imageLoader;

    private ImageLoaderProvider() {}

    public static synchronized Object get(Context context) {
        if (imageLoader == null) {
            Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (application instanceof ProviderFactory2) {
                imageLoader = ((ProviderFactory2) application).createImageLoader(application);
                return imageLoader;
            }
            int cacheBytes = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8);
            imageLoader = new ImageLoader(new HttpClient(), new MemoryCache(cacheBytes));
        }
        return imageLoader;
    }

    public static synchronized void set(ImageLoader loader) {
        imageLoader = loader;
    }
}
