// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.
package dagger.hilt.android.internal.lifecycle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Creates view models: a class whose key the activity component lists is built by a fresh
 * view-model component from its provider map; any other class goes to the delegate factory.
 * Keys are the names the app's view-model map uses; {@link #keyOf} turns a class into its key.
 */
public final class HiltViewModelFactory {
    /** Entry point on the view-model component: the view-model providers by key. */
    public interface ViewModelFactoriesEntryPoint {
        Map getHiltViewModelMap();

        Map getHiltViewModelAssistedMap();
    }

    /** Turns a view-model class into the key the view-model map stores it under. */
    public interface KeyResolver {
        String keyOf(Class<?> modelClass);
    }

    private final Set<String> hiltViewModelKeys;
    private final Object delegateFactory;
    private final ViewModelComponentBuilder viewModelComponentBuilder;
    private final KeyResolver keyResolver;

    public HiltViewModelFactory(Set<String> hiltViewModelKeys, Object delegateFactory,
            ViewModelComponentBuilder viewModelComponentBuilder, KeyResolver keyResolver) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
        this.keyResolver = keyResolver;
    }

    /** The map key of a view-model class. */
    public String keyOf(Class<?> modelClass) {
        return keyResolver.keyOf(modelClass);
    }

    /** True when the class is one of the app's Hilt view models. */
    public boolean isHiltViewModel(Class<?> modelClass) {
        String key = keyResolver.keyOf(modelClass);
        return key != null && hiltViewModelKeys.contains(key);
    }

    /**
     * Builds a Hilt view model with the given saved-state handle. Each call builds a new
     * view-model component, so each view model gets its own; its lifecycle is cleared when the
     * view model is.
     */
    public <T> T create(Class<T> modelClass, Object savedStateHandle) {
        String key = keyResolver.keyOf(modelClass);
        if (key == null || !hiltViewModelKeys.contains(key)) {
            throw new IllegalArgumentException("Not a Hilt view model: " + modelClass.getName());
        }
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        Object component = viewModelComponentBuilder
                .savedStateHandle(savedStateHandle)
                .viewModelLifecycle(lifecycle)
                .build();
        Map providers = EntryPoints.get(component, ViewModelFactoriesEntryPoint.class).getHiltViewModelMap();
        Provider provider = (Provider) providers.get(key);
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName()
                    + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        T viewModel = modelClass.cast(provider.get());
        if (viewModel instanceof ViewModel) {
            ((ViewModel) viewModel).addCloseable(lifecycle::dispatchOnCleared);
        }
        return viewModel;
    }
}
