/*
 * Checks under Robolectric that the application keeps returning one generated component and that
 * the catalog store binding yields one shared object. It also checks that a HiltViewModelFactory,
 * fed the component's view-model keys and a view-model component builder, creates an
 * ArchiveStatusViewModel.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.dordavan.tv.DordavanTvApplication;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's component hands out a singleton binding as one object and builds a view model through the factory. */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @Test
    public void singletonBindingIsSharedAndViewModelComesFromTheFactory() {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();

        // Repeated calls must return the identical component, or bindings scoped to it would not
        // be shared.
        assertSame(component, application.generatedComponent());
        // Two get calls returning the same object show that the catalog store is held once per
        // component.
        assertSame(component.catalogStoreProvider.get(), component.catalogStoreProvider.get());

        // The view-model component builder needs both the application component and a retained
        // component created from it.
        ActivityRetainedComponentImpl retained = new ActivityRetainedComponentImpl(component);
        HiltViewModelFactory factory = new HiltViewModelFactory(ViewModelKeys.KEYS, null,
                new ViewModelComponentBuilderImpl(component, retained), ViewModelKeys::keyOf);
        // A fresh, empty SavedStateHandle is passed; the assertion only checks the type of the
        // object the factory returns.
        Object viewModel = factory.create(ArchiveStatusViewModel.class, new SavedStateHandle());
        assertTrue(viewModel instanceof ArchiveStatusViewModel);
    }
}
