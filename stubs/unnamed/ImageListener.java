// Stand-in for androidx.media3.ui.PlayerView under its renamed name ImageListener; see PlaybackView.
package unnamed;

import android.content.Context;

/** Another name of PlaybackView. */
public class ImageListener extends PlaybackView {
    public ImageListener(Context context) {
        super(context);
    }

    // --- layers: DispatchTask2 (task 12) ---

    /** Shows a decoded image in the view (the image output's bitmap, posted to the main thread). */
    public static void deliverBitmap(ImageListener view, android.graphics.Bitmap bitmap) {
        view.lastBitmap = bitmap;
    }

    /** The last image delivered; the stand-in view draws nothing. */
    public android.graphics.Bitmap lastBitmap;
}
