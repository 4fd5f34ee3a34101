/*
 * Static wrappers, each forwarding its arguments to one Android platform call: opening an
 * image-typed asset, building a blend-mode color filter, setting a trace counter, disabling
 * force-dark on a view and setting an audio capture policy.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import java.io.FileNotFoundException;

public abstract class PlatformCompat {

    public static AssetFileDescriptor openImageAsset(
            ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // The null cancellation signal means the open cannot be cancelled.
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static BlendModeColorFilter createBlendModeFilter(int colour, BlendMode blendMode) {
        return new BlendModeColorFilter(colour, blendMode);
    }

    public static void setTraceCounter(long value, String counterName) {
        // Trace.setCounter takes the name before the value, the reverse of this method's parameter
        // order.
        Trace.setCounter(counterName, value);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void allowCapturePolicy(AudioAttributes.Builder builder) {
        // Value 1 is AudioAttributes.ALLOW_CAPTURE_BY_ALL, which lets any app capture this audio.
        builder.setAllowedCapturePolicy(1);
    }

    public static void noOp() {
        // Intentionally empty.
    }
}
