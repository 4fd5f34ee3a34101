// Stand-in for androidx.media3.ui.PlayerView under its renamed name: shows no video, keeps its player and settings.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.media3.ui.SubtitleView;

/**
 * The view a player draws into. Here it draws nothing: it holds the player it shows, a surface
 * and a subtitle view, and the display settings the app gives it, so screens and tests can read
 * them.
 */
public class PlaybackView extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;

    /** The player shown, or null. */
    public PlayerHolder player;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SurfaceView surface;
    public final SubtitleView subtitles;
    public boolean useController = true;
    public boolean keepContentOnPlayerReset;
    public int resizeMode = RESIZE_MODE_FIT;

    public PlaybackView(Context context) {
        super(context);
        surface = new SurfaceView(context);
        subtitles = new SubtitleView(context);
        addView(surface);
        addView(subtitles);
    }

    public PlayerHolder getPlayer() {
        return player;
    }

    public void setPlayer(PlayerHolder player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setKeepContentOnPlayerReset(boolean keepContentOnPlayerReset) {
        this.keepContentOnPlayerReset = keepContentOnPlayerReset;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }
}
