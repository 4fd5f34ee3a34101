// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds the activity-retained component of one activity from the application's component. Hilt
 * keeps it in a view model so that it survives configuration changes; this stand-in keeps it for
 * the life of the activity object and clears its lifecycle when the activity is destroyed for good
 * (not for a configuration change).
 */
public final class ActivityRetainedComponentManager implements GeneratedComponentManager<Object> {
    /** Entry point on the singleton component that yields the retained-component builder. */
    public interface ActivityRetainedComponentBuilderEntryPoint {
        ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    /** Entry point on the retained component that yields its lifecycle. */
    public interface ActivityRetainedLifecycleEntryPoint {
        ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    private final Activity activity;
    private final SavedStateHandleHolder savedStateHandleHolder = new SavedStateHandleHolder();
    private final Object lock = new Object();
    private volatile Object component;

    public ActivityRetainedComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    Object application = activity.getApplication();
                    if (!(application instanceof GeneratedComponentManager)) {
                        throw new IllegalStateException("Hilt activity must be attached to an @HiltAndroidApp Application. Found: "
                                + (application == null ? null : application.getClass()));
                    }
                    component = EntryPoints.get(application, ActivityRetainedComponentBuilderEntryPoint.class)
                            .retainedComponentBuilder()
                            .savedStateHandleHolder(savedStateHandleHolder)
                            .build();
                    clearWhenDestroyed();
                }
            }
        }
        return component;
    }

    private void clearWhenDestroyed() {
        if (!(activity instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) {
                ActivityRetainedLifecycle lifecycle = EntryPoints.get(component, ActivityRetainedLifecycleEntryPoint.class)
                        .getActivityRetainedLifecycle();
                if (lifecycle instanceof RetainedLifecycleImpl) {
                    ((RetainedLifecycleImpl) lifecycle).dispatchOnCleared();
                }
            }
        });
    }

    public SavedStateHandleHolder getSavedStateHandleHolder() {
        return savedStateHandleHolder;
    }
}
