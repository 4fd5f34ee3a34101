// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityComponentManager.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

/** Builds and holds the activity component of one activity, under its retained component. */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    /** Entry point on the retained component that yields the activity-component builder. */
    public interface ActivityComponentBuilderEntryPoint {
        ActivityComponentBuilder activityComponentBuilder();
    }

    protected final Activity activity;
    private final ActivityRetainedComponentManager activityRetainedComponentManager;
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // Each activity instance builds its own retained manager, so a recreated activity gets a
        // new retained component, unlike Hilt, where that component survives configuration
        // changes.
        this.activityRetainedComponentManager = new ActivityRetainedComponentManager(activity);
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    protected Object createComponent() {
        Object retainedComponent = activityRetainedComponentManager.generatedComponent();
        return EntryPoints.get(retainedComponent, ActivityComponentBuilderEntryPoint.class)
                .activityComponentBuilder()
                .activity(activity)
                .build();
    }

    public final SavedStateHandleHolder getSavedStateHandleHolder() {
        return activityRetainedComponentManager.getSavedStateHandleHolder();
    }
}
