/*
 * Moves SurfaceTexture frame notifications onto a Handler's thread, where the newest frame is
 * latched into the texture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameAvailableRunnable implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] CONFIG_ATTRIBUTES = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public final int[] textureIds;
    public final Handler handler;
    public EGLDisplay display;
    public EGLContext eglContext;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;

    public FrameAvailableRunnable(Handler handler) {
        this.handler = handler;
        // A single slot for one texture name.
        this.textureIds = new int[1];
    }

    @Override // android.graphics.SurfaceTexture$OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting makes updateTexImage run on the handler's thread, not on the thread that
        // delivered the callback.
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // If no SurfaceTexture is attached, a posted frame is dropped.
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException ignored) {
                // Failures to update the texture are ignored.
            }
        }
    }
}
