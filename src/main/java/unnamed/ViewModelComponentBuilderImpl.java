/*
 * Collects one view model's saved-state handle and lifecycle, then builds a
 * HiltViewModelMapProvider over the app and retained components; savedStateHandle must be set
 * before build.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component (HiltViewModelMapProvider) for one view model. */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public androidx.lifecycle.SavedStateHandle savedStateHandle;
    public ActivityRetainedLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(Object savedStateHandle) {
        // Rejecting null here makes the failure name the argument at the setter, not later at
        // build.
        if (savedStateHandle == null) {
            throw new NullPointerException("savedStateHandle");
        }
        // The cast throws ClassCastException when the object is not a SavedStateHandle.
        this.savedStateHandle = (androidx.lifecycle.SavedStateHandle) savedStateHandle;
        // Returning this lets the setters chain before build.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ActivityRetainedLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Calling build before savedStateHandle throws IllegalStateException instead of creating a
        // provider without a handle.
        if (savedStateHandle == null) {
            throw new IllegalStateException("savedStateHandle must be set");
        }
        return new HiltViewModelMapProvider(appComponent, retainedComponent, savedStateHandle);
    }
}
