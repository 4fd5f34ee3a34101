/*
 * Abstract component type that combines the app's activity entry-point interfaces with the Hilt
 * ActivityComponent, the view-model factory entry points, the fragment and view builder entry
 * points and the GeneratedComponent marker. A single generated implementation can therefore
 * satisfy all of them.
 */
package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class HiltActivityComponent
    implements
        ActivityInjectorEntry,
        ActivityMembersEntry,
        ActivityBindingsEntry,
        ActivityScopeEntry,
        ActivityGraphEntry,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {}
