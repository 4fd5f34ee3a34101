// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.
package dagger.hilt.android.internal.lifecycle;

import android.app.Activity;

import dagger.hilt.EntryPoints;

/** Gives an activity the view-model factory that knows the app's Hilt view models. */
public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    /** Entry point on the activity component: the factory maker. */
    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * Wraps the activity's default factory. The result has the delegate's type: the factory maker
     * of the activity component decides what stands in front of the delegate.
     */
    @SuppressWarnings("unchecked")
    public static <F> F getActivityFactory(Activity activity, F delegateFactory) {
        return (F) EntryPoints.get(activity, ActivityEntryPoint.class)
                .getHiltInternalFactoryFactory()
                .fromActivity(activity, delegateFactory);
    }

    /** Makes the Hilt factory of an activity around its default factory. */
    public interface InternalFactoryFactory {
        Object fromActivity(Activity activity, Object delegateFactory);
    }
}
