// Stand-in for Hilt's dagger.hilt.android.EntryPointAccessors.
package dagger.hilt.android;

import android.app.Activity;
import android.content.Context;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

/** Reads entry points off the application's or an activity's component. */
public final class EntryPointAccessors {
    private EntryPointAccessors() {
    }

    /** The entry point on the singleton component of the application that owns the context. */
    public static <T> T fromApplication(Context context, Class<T> entryPoint) {
        Context application = context.getApplicationContext();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("The application " + application + " does not hold a Hilt component.");
        }
        return EntryPoints.get(application, entryPoint);
    }

    /** The entry point on an activity's component. */
    public static <T> T fromActivity(Activity activity, Class<T> entryPoint) {
        return EntryPoints.get(activity, entryPoint);
    }
}
