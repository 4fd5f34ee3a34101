package unnamed;

import android.content.Context;

/**
 * Single-method factory that builds a ProviderHandle from a Context, so a lambda can implement it.
 */
public interface ProviderFactory2 {
    ImageLoader createImageLoader(Context context);
}
