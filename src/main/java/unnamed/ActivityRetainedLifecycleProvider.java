/*
 * Supplies the activity-retained lifecycle object from Hilt's ActivityRetainedComponentManager
 * lifecycle module factory; it keeps no state, and every get() call goes to that static provider.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements BindingProvider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
