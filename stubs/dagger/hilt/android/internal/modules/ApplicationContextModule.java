// Stand-in for Hilt's dagger.hilt.android.internal.modules.ApplicationContextModule.
package dagger.hilt.android.internal.modules;

import android.app.Application;
import android.content.Context;

/** Carries the application context into the singleton component. */
public final class ApplicationContextModule {
    private final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideContext() {
        return applicationContext;
    }
}
