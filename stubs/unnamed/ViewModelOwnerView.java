// Stand-in for androidx.lifecycle.viewmodel.compose's LocalViewModelStoreOwner value and viewModel() lookup, as the compiled screens call them.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model store owner that a screen finds in composition (the navigation entry it is
 * composed for, else the activity that set the content), seen through the renamed owner
 * interfaces, and the lookup that gets a view model from it through the activity's factory
 * (Hilt's, for the Hilt activities).
 */
public final class ViewModelOwnerView implements l12, l60, StoreOwner, unnamed.HasDefaultViewModelProviderFactory {
    /** The navigation entry a navigation host composes a destination for (null outside a host). */
    public static final ProvidableCompositionLocal<ViewModelStoreOwner> LocalEntry =
            CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** Keeps the view models. */
    public final ViewModelStoreOwner owner;
    /** Gives the factory and extras that make them: the activity, also for an entry's store. */
    private final ViewModelStoreOwner factoryOwner;

    public ViewModelOwnerView(ViewModelStoreOwner owner) {
        this(owner, owner);
    }

    public ViewModelOwnerView(ViewModelStoreOwner owner, ViewModelStoreOwner factoryOwner) {
        this.owner = owner;
        this.factoryOwner = factoryOwner;
    }

    /** The owner behind a view's context, or null when the view belongs to none. */
    public static ViewModelOwnerView fromView(View view) {
        return view == null ? null : fromContext(view.getContext());
    }

    /** The owner behind a context (unwrapping context wrappers), or null. */
    public static ViewModelOwnerView fromContext(Object context) {
        Object current = context;
        while (current != null) {
            if (current instanceof ViewModelStoreOwner) {
                return new ViewModelOwnerView((ViewModelStoreOwner) current);
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }

    /**
     * {@code LocalViewModelStoreOwner.current}: the navigation entry being composed, with the
     * activity behind the composition's context making its view models; outside a navigation host
     * the activity itself.
     */
    public static ViewModelOwnerView current(Composer composer) {
        ViewModelOwnerView activity = fromContext((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
        ViewModelStoreOwner entry = (ViewModelStoreOwner) composer.consume(LocalEntry);
        return entry == null || activity == null ? activity : new ViewModelOwnerView(entry, activity.owner);
    }

    /** {@code viewModel(modelClass, owner, factory, extras)}: the owner's instance, made once. */
    public static <T extends ViewModel> T viewModel(Class<T> modelClass, ScopeProvider owner, ViewModelProvider.Factory factory, CreationExtras extras) {
        ViewModelProvider.Factory chosen = factory != null ? factory
                : owner instanceof ResourceProvider ? ((ResourceProvider) owner).getPrimary()
                : ViewModelProvider.NewInstanceFactory.INSTANCE;
        return new ViewModelProvider(owner.getScope().store, chosen, extras == null ? CreationExtras.Empty.INSTANCE : extras).get(modelClass);
    }

    @Override
    public Scope getScope() {
        return new Scope(owner.getViewModelStore());
    }

    /** The factory owner's default factory: the activity's own (Hilt's for the Hilt activities). */
    @Override
    public PrimaryResource getPrimary() {
        if (factoryOwner instanceof vx) {
            h12 factory = ((vx) factoryOwner).a();
            return factory instanceof PrimaryResource ? (PrimaryResource) factory : new PrimaryResource() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }
            };
        }
        ViewModelProvider.Factory factory = factoryOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) factoryOwner).getDefaultViewModelProviderFactory()
                : ViewModelProvider.NewInstanceFactory.INSTANCE;
        return new PrimaryResource() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return factory.create(modelClass, extras);
            }
        };
    }

    @Override
    public ResourceHandle getSecondary() {
        return new ResourceHandle(factoryOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) factoryOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE);
    }
}
