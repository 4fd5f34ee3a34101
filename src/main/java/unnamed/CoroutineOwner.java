package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's component supplier (kind 10): builds the singleton component, AppComponent,
 * on the application context when ApplicationComponentManager first asks for it.
 */
public final class CoroutineOwner implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public CoroutineOwner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (kind != 10) {
            throw new IllegalStateException("CoroutineOwner kind " + kind + " supplies no component");
        }
        return new AppComponent(new ApplicationContextModule((Context) owner));
    }
}
