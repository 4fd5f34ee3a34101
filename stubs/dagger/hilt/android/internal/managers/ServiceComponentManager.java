// Stand-in for Hilt's dagger.hilt.android.internal.managers.ServiceComponentManager (entry point only).
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/** Only the entry point through which a service would reach its component builder. */
public final class ServiceComponentManager {
    private ServiceComponentManager() {
    }

    /** Entry point on the singleton component that yields the service-component builder. */
    public interface ServiceComponentBuilderEntryPoint {
        ServiceComponentBuilder serviceComponentBuilder();
    }
}
