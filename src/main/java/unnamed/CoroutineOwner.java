package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * The application's component supplier (kind 10): builds the singleton component, AppComponent,
 * on the application context when ApplicationComponentManager first asks for it. Kind 24 is the
 * image loader's memory-cache builder (CacheFactory kind 0): a share of the heap, then build().
 */
public final class CoroutineOwner implements ComponentSupplier {
    public final int kind;
    public final Object owner;
    /** Kind 24: the share of the heap the memory cache may hold. */
    public double maxSizeFraction;

    public CoroutineOwner(int kind) {
        this(kind, null);
    }

    public CoroutineOwner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        if (kind != 10) {
            throw new IllegalStateException("CoroutineOwner kind " + kind + " supplies no component");
        }
        return newSingletonComponent(new ApplicationContextModule((Context) owner));
    }

    /** Kind 10's component: the application's singleton component on the application context. */
    private static Object newSingletonComponent(ApplicationContextModule module) {
        return new AppComponent(module);
    }

    /** Kind 24: the cache may hold this share of the heap (the context is not needed for that). */
    public void configure(double fraction, Context context) {
        this.maxSizeFraction = fraction;
    }

    /** Kind 24: the memory cache, sized from the share set by configure. */
    public MemoryCache build() {
        return new MemoryCache((int) Math.min(Integer.MAX_VALUE, (long) (Runtime.getRuntime().maxMemory() * maxSizeFraction)));
    }
}
