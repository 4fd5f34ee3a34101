package unnamed;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Several classes share this name. Kind 22 is the singleton component's service-component builder
 * (AppComponent.serviceComponentBuilder); the app has no Hilt services, so building one fails.
 */
public final class NodeInfoCompat implements ServiceComponentBuilder {
    public final int kind;
    public Service service;

    public NodeInfoCompat(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        this.service = service;
        return this;
    }

    @Override
    public Object build() {
        throw new IllegalStateException("The app has no Hilt services; no service component for " + service);
    }
}
