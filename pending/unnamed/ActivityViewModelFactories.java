package unnamed;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

/**
 * Makes an activity's view-model factory: the app's Hilt view models through a view-model
 * component, everything else through the activity's default factory.
 */
public final class ActivityViewModelFactories implements DefaultViewModelFactories.InternalFactoryFactory {
    private final Set<String> keys;
    private final ViewModelComponentBuilder viewModelComponentBuilder;

    public ActivityViewModelFactories(Set<String> keys, ViewModelComponentBuilder viewModelComponentBuilder) {
        this.keys = keys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    // TODO(h12): the result must be an h12 (ViewModelProvider.Factory). Once h12 is written, an
    // h12 that asks the HiltViewModelFactory first and the delegate otherwise goes in front.
    @Override
    public Object fromActivity(Activity activity, Object delegateFactory) {
        return new HiltViewModelFactory(keys, delegateFactory, viewModelComponentBuilder, ViewModelKeys::keyOf);
    }
}
