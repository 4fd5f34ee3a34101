/*
 * Thin static wrappers that apply fixed platform settings: a background-activity start mode on
 * ActivityOptions, a named SurfaceSyncGroup, and a surface lifecycle mode on a SurfaceView.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

/**
 * Wrappers for newer platform calls on activity options and surfaces.
 */
public abstract class SurfaceCompat {

    public static ActivityOptions withBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        // Each call creates a new group, all with the same fixed name.
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void setSurfaceLifecycle(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }
}
