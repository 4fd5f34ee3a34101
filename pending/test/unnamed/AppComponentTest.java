package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppComponentTest {
    @Test
    public void singletonBindingIsSharedAndViewModelComesFromTheFactory() {
        Application application = RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) new CoroutineOwner(10, application).get();

        assertSame(component.catalogStoreProvider.get(), component.catalogStoreProvider.get());

        ActivityRetainedComponentImpl retained = new ActivityRetainedComponentImpl(component);
        HiltViewModelFactory factory = new HiltViewModelFactory(ViewModelKeys.KEYS, null,
                new ViewModelComponentBuilderImpl(component, retained), ViewModelKeys::keyOf);
        Object viewModel = factory.create(ArchiveStatusViewModel.class, new SavedStateHandle());
        assertTrue(viewModel instanceof ArchiveStatusViewModel);
    }
}
