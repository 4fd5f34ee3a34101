/*
 * Collects the one activity a Hilt activity component needs, then asks the singleton component to
 * create it under the retained component given at construction. activity() must be called before
 * build(), and a later call replaces the activity stored earlier.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the component of one activity, under its retained component and the singleton component. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Stays null until activity() is called, which build() checks before creating anything.
     */
    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        if (activity == null) {
            throw new IllegalStateException("Activity must be set");
        }
        // The singleton component does the construction; this builder only carries the retained
        // component and the activity to it.
        return singletonComponent.newActivityComponent(retainedComponent, activity);
    }
}
