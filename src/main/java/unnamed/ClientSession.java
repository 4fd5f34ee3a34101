/*
 * Collects the saved-state holder through the builder method and then builds the component. The
 * singleton component is a public field that is set from outside rather than through a builder
 * method, so build has to check it.
 */
package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component of one activity from the singleton component
 * (AppComponent.retainedComponentBuilder fills {@link #singletonComponent}).
 */
public final class ClientSession implements ActivityRetainedComponentBuilder {
    public SingletonComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ClientSession() {
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Failing here shows a forgotten assignment at build time, not later inside the component.
        if (singletonComponent == null) {
            throw new IllegalStateException("singletonComponent must be set");
        }
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
