// Stand-in for androidx.activity.ComponentActivity under its minified name.
package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activities' base under its minified name: {@link #h} adds a context-available listener,
 * {@link #a} is the default view-model factory (the Hilt activities wrap {@link #B} in theirs), {@link #d}
 * the default creation extras.
 */
public abstract class vx extends HostActivity {
    /** The plain default factory, made on first use. */
    public final Lazy<h12> B = LazyKt.lazy(
            () -> new SavedStateViewModelFactory(getApplication(), getIntent() == null ? null : getIntent().getExtras()));

    public final void h(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Adds a renamed context-available listener (the members injector); it is told with this activity. */
    public final void h(InjectionListener listener) {
        addOnContextAvailableListener(context -> listener.inject(this));
    }

    public h12 a() {
        return B.getValue();
    }

    /** The default view-model creation extras (application and launch extras). */
    public final CreationExtras d() {
        return getDefaultViewModelCreationExtras();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return a();
    }

    // --- The view-model producers under the names the live player's and stream picker's lambdas use ---

    /** The activity's view-model factory ({@link #a}). */
    public final h12 modelFactory() {
        return a();
    }

    /** The activity's view-model store. */
    public final androidx.lifecycle.ViewModelStore modelStore() {
        return getViewModelStore();
    }

    /** The activity's default view-model creation extras ({@link #d}). */
    public final CreationExtras modelExtras() {
        return d();
    }
}
