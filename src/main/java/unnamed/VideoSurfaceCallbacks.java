/*
 * Forwards surface lifecycle events from either a SurfaceHolder or a TextureView to one VideoView,
 * setting its output surface and size.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class VideoSurfaceCallbacks implements SurfaceListener, ViewListener, SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoView view;

    public VideoSurfaceCallbacks(VideoView view) {
        this.view = view;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        view.setSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        VideoView view = this.view;
        // The holder's surface is attached only when the view uses the holder path; the size is
        // still updated in other callbacks.
        if (view.usesHolder) {
            view.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        VideoView view = this.view;
        if (view.usesHolder) {
            view.setSurface(null);
        }
        // Zero size is set even when the holder path is off, so the view never keeps stale
        // dimensions.
        view.setSize(0, 0);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        VideoView view = this.view;
        view.getClass();
        // A new Surface wraps the texture on every availability event and is stored on the view as
        // well as set as its output.
        Surface surface = new Surface(surfaceTexture);
        view.setSurface(surface);
        view.surface = surface;
        view.setSize(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        view.setSize(width,   height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        VideoView view = this.view;
        view.setSurface(null);
        view.setSize(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
