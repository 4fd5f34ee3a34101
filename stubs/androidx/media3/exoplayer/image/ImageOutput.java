// Stand-in for androidx.media3.exoplayer.image.ImageOutput: receives decoded images.
package androidx.media3.exoplayer.image;

import android.graphics.Bitmap;

/** Where a player sends images it decodes; the device stand-in sends none. */
public interface ImageOutput {
    void onImageAvailable(long presentationTimeUs, Bitmap bitmap);

    void onDisabled();
}
