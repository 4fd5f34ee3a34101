/*
 * Sets the owner's l flag to true on every new SurfaceTexture frame. It only records that a frame
 * arrived, and whoever reads the flag must act on it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final ma1 owner;

    public FrameAvailableListener(ma1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.l.set(true);
    }
}
