/*
 * Maps an integer audio-focus state to a volume scale and pushes changes to a
 * VideoSurfaceCallbacks listener. The constructor wraps a ContextSupplier for AudioManager access
 * and creates one AudioFocusListener tied to this helper and the Handler. requestFocus calls
 * abandonFocus, then applyFocusState(0), and returns 1.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.io.Serializable;

public final class AudioFocusHelper {
    public final AudioFocusListener focusListener;
    public int focusState;
    public VideoSurfaceCallbacks listener;
    public float volumeScale = 1.0f;
    public final Supplier2 audioManagerRef;

    public AudioFocusHelper(Context context, Handler handler, VideoSurfaceCallbacks videoSurfaceCallbacks) {
        this.listener = videoSurfaceCallbacks;
        ContextSupplier contextSupplier = new ContextSupplier(context, 0);
        // The wrapper chosen depends on whether ContextSupplier is Serializable; abandonFocus
        // casts the result of its get() to AudioManager.
        this.audioManagerRef = (Object) contextSupplier instanceof Serializable
            ? new MemoizedSupplier(contextSupplier)
            : new MemoizingSupplier(contextSupplier);
        this.focusListener = new AudioFocusListener(this, handler);
        this.focusState = 0;
    }

    public final void abandonFocus() {
        // States 0 and 1 leave nothing to release.
        if (this.focusState == 1 || this.focusState == 0) {
            return;
        }
        // abandonAudioFocus is called, with the shared listener, only below API 26.
        if (BundleKeys.sdkVersion < 26) {
            AudioManager audioManager = (AudioManager) this.audioManagerRef.get();
            AudioFocusListener focusListener = this.focusListener;
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    public final void applyFocusState(int i) {
        if (this.focusState == i) {
            return;
        }
        this.focusState = i;
        float scale;
        if (this.focusState == 4) {
            scale = 0.2f;
        } else {
            scale = 1.0f;
        }
        // Example: going from state 4 to 3 changes the scale from 0.2 to 1.0 and notifies the
        // listener; going from 0 to 3 stores 3 but keeps 1.0, so the listener is not called.
        if (this.volumeScale == scale) {
            return;
        }
        this.volumeScale = scale;
        VideoSurfaceCallbacks listener = this.listener;
        if (listener != null) {
            tW view = listener.view;
            float volumeScale = view.settings.volumeScale;
            view.runVehicleSystemState(1, view.baseVolume * volumeScale, 2);
        }
    }

    public final int requestFocus(int audioAttributesUsage, boolean playWhenReady) {
        abandonFocus();
        applyFocusState(0);
        return 1;
    }
}
