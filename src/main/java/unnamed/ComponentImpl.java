package unnamed;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.Set;

/**
 * The component of one activity: one class serves all five Hilt activities (ActivityMembersInjector
 * casts it to each activity's interface and reads the singleton bindings through
 * {@link #appComponent}). It also makes the activity's view-model factory.
 */
public final class ComponentImpl extends HiltActivityComponent
        implements DetailsComponent, LivePlayerComponent, MainComponent, PlayerComponent, StreamPickerComponent {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final Activity activity;

    public ComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return new ActivityViewModelFactories(getViewModelKeys(), getViewModelComponentBuilder(), ViewModelKeys::keyOf);
    }

    @Override
    public Set<String> getViewModelKeys() {
        return ViewModelKeys.KEYS;
    }

    /** A new builder each time: every view model gets its own view-model component. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(appComponent, retainedComponent);
    }
}
