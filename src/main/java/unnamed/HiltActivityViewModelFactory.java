package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * An activity's view-model factory: the app's Hilt view models are built by a view-model
 * component with a saved-state handle made from the launch extras; every other class goes to the
 * activity's default factory.
 */
public final class HiltActivityViewModelFactory implements h12 {
    private final HiltViewModelFactory hiltViewModelFactory;
    private final ViewModelProvider.Factory delegateFactory;

    public HiltActivityViewModelFactory(HiltViewModelFactory hiltViewModelFactory, ViewModelProvider.Factory delegateFactory) {
        this.hiltViewModelFactory = hiltViewModelFactory;
        this.delegateFactory = delegateFactory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!hiltViewModelFactory.isHiltViewModel(modelClass)) {
            return delegateFactory.create(modelClass, extras);
        }
        SavedStateHandle handle = SavedStateHandle.createHandle(null, extras.get(ComponentActivity.DEFAULT_ARGS_KEY));
        return hiltViewModelFactory.create(modelClass, handle);
    }
}
