package unnamed;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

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
    private final HiltViewModelFactory.KeyResolver keyResolver;

    public ActivityViewModelFactories(Set<String> keys, ViewModelComponentBuilder viewModelComponentBuilder,
            HiltViewModelFactory.KeyResolver keyResolver) {
        this.keys = keys;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
        this.keyResolver = keyResolver;
    }

    /** The result is an h12, the type the activities ask DefaultViewModelFactories for. */
    @Override
    public Object fromActivity(Activity activity, Object delegateFactory) {
        HiltViewModelFactory hiltViewModelFactory =
                new HiltViewModelFactory(keys, delegateFactory, viewModelComponentBuilder, keyResolver);
        return new HiltActivityViewModelFactory(hiltViewModelFactory, (ViewModelProvider.Factory) delegateFactory);
    }
}
