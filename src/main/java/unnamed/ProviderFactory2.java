package unnamed;

import android.content.Context;

/**
 * Single-method factory that builds the image loader from a Context, so a lambda can implement it.
 */
public interface ProviderFactory2 {
    ImageLoader createImageLoader(Context context);
}
