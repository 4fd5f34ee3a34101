// Stand-in for the renamed media3 player's video output side (the members its surface callbacks use).
package unnamed;

import android.view.Surface;

/**
 * The player's video output: the surface frames would go to and its size. The device stand-in
 * decodes nothing, so it only keeps them. It is the player core's ({@link PlaybackCore}) video face:
 * the surface callbacks reach the core through it.
 */
public class VideoView extends PlaybackCore {
    /** Whether surfaces come from a SurfaceHolder. */
    public boolean usesHolder;
    /** The surface made from a TextureView's texture, if any. */
    public Surface surface;
    public PlaybackSettings playbackParams = new PlaybackSettings(1f, 1f);
    private Surface outputSurface;
    private int width;
    private int height;

    public void setSurface(Surface surface) {
        this.outputSurface = surface;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
