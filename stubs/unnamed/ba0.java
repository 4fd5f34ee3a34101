// Stand-in for Coil's ImageRequest under its minified name ba0 (the image factories the failure path reads).
package unnamed;

import android.content.Context;

import java.util.Collections;

/**
 * An image request ({@link ImageLoadRequest}) with the factories that give the image to show when
 * it fails: {@link #p} the error image and {@link #q} the fallback image (each a function from the
 * request to an image, or to null when the request sets none), and {@link #w} the loader's
 * defaults, whose i and j are the same two factories.
 */
public class ba0 extends ImageLoadRequest {
    public final kotlin.jvm.functions.Function1 p;
    public final kotlin.jvm.functions.Function1 q;
    public final Z90 w;

    public ba0(Context context, Object data, kotlin.jvm.functions.Function1 errorFactory, kotlin.jvm.functions.Function1 fallbackFactory, Z90 defaults) {
        super(context, data, null, null, null, null, null, Collections.emptyMap(), CacheMode.ENABLED);
        this.p = errorFactory;
        this.q = fallbackFactory;
        this.w = defaults;
    }
}
