// Stand-in for Hilt's dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder.
package dagger.hilt.android.internal.builders;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component of one activity. */
public interface ActivityRetainedComponentBuilder {
    ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);

    ActivityRetainedComponent build();
}
