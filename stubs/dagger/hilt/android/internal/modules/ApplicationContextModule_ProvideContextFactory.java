// Stand-in for Hilt's generated dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.
package dagger.hilt.android.internal.modules;

import android.content.Context;

import dagger.internal.Preconditions;

/** Reads the application context off the module, refusing null as a provides method does. */
public final class ApplicationContextModule_ProvideContextFactory {
    private ApplicationContextModule_ProvideContextFactory() {
    }

    public static Context provideContext(ApplicationContextModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }
}
