// Stand-in for Hilt's dagger.hilt.android.internal.builders.ViewModelComponentBuilder.
package dagger.hilt.android.internal.builders;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Builds the component that creates one view model. The saved-state handle is the app's own
 * class, so it is passed as an Object.
 */
public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder savedStateHandle(Object savedStateHandle);

    ViewModelComponentBuilder viewModelLifecycle(ActivityRetainedLifecycle viewModelLifecycle);

    ViewModelComponent build();
}
