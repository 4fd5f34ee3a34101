// Stand-in for the image loader's options (what a loader is built from) under its minified name.
package unnamed;

import android.content.Context;

/**
 * What {@link E01} is built from: the application context, the request defaults, the memory and
 * disk caches (lazy, so neither is made before the loader first needs it) and the component
 * registry.
 */
public class y01 {
    public final Context context;
    public final Z90 defaults;
    public final It1 memoryCacheLazy;
    public final It1 diskCacheLazy;
    public final zx components;

    public y01(Context context, Z90 defaults, It1 memoryCacheLazy, It1 diskCacheLazy, zx components) {
        this.context = context;
        this.defaults = defaults;
        this.memoryCacheLazy = memoryCacheLazy;
        this.diskCacheLazy = diskCacheLazy;
        this.components = components;
    }
}
