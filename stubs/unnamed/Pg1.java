// Stand-in for Coil's SingletonImageLoader.get under the minified holder Pg1.
package unnamed;

import android.content.Context;

/** {@link #a}: the process's image loader ({@link ImageLoaderProvider#get}). */
public final class Pg1 {
    private Pg1() {
    }

    public static R90 a(Context context) {
        return (R90) ImageLoaderProvider.get(context);
    }
}
