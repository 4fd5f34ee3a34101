/*
 * Acts as an activity-retained dependency component. It holds the parent SingletonComponentImpl
 * and a lifecycle provider built once in the constructor. It creates ActivityComponentBuilderImpl
 * instances wired to both, and returns the retained lifecycle by reading that provider.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    /**
     * Passed as the retained parent to every activity component builder this component creates.
     */
    public final ActivityRetainedComponentImpl self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ValueProvider retainedLifecycleHolder;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        // The provider is created once per component instance, so every
        // getActivityRetainedLifecycle call on this instance reads the same provider.
        this.retainedLifecycleHolder = CachedProviders.cached(new RetainedLifecycleFactory());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        ActivityRetainedComponentImpl self = this.self;
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        // Each call returns a new builder that gets both the singleton component and this retained
        // component.
        return new ActivityComponentBuilderImpl(singletonComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The provider's value is untyped, so it is cast here; a different value type would fail
        // at this cast.
        return (ActivityRetainedLifecycle) this.retainedLifecycleHolder.get();
    }
}
