// Stand-in for androidx.media3.ui.PlayerView under its renamed name ImageListener; see PlaybackView.
package unnamed;

import android.content.Context;

/** Another name of PlaybackView. */
public class ImageListener extends PlaybackView {
    public ImageListener(Context context) {
        super(context);
    }
}
