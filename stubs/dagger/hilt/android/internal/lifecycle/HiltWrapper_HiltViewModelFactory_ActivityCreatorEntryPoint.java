// Stand-in for Hilt's generated HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/** Entry point on the activity component: the view-model keys and the view-model component builder. */
public interface HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    Set<String> getViewModelKeys();

    ViewModelComponentBuilder getViewModelComponentBuilder();
}
