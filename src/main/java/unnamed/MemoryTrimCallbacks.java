/*
 * Trims or clears a MemoryOwner's cache when the system reports memory pressure. It is registered
 * as ComponentCallbacks2 and holds the owner only weakly. Whenever a callback finds the owner
 * gone, it unregisters itself from the context. Every method is synchronized on this object, so
 * unregister runs at most once, however many callbacks race.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    /**
     * A weak reference, so these callbacks never keep the owner from being garbage collected.
     */
    public final WeakReference owner;
    public Context context;
    public boolean unregistered;

    public MemoryTrimCallbacks(MemoryOwner owner) {
        this.owner = new WeakReference(owner);
    }

    public final synchronized void unregister() {
        // A repeated call returns at once, so unregister is safe to call more than once.
        if (unregistered) {
            return;
        }
        unregistered = true;
        Context context = this.context;
        // When no context was set, only the flag and the owner reference are cleared.
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        owner.clear();
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        MemoryOwner memoryOwner = (MemoryOwner) owner.get();
        if (memoryOwner == null) {
            unregister();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // Low memory is handled as trim level 80, which clears the cache.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        MemoryOwner memoryOwner = (MemoryOwner) owner.get();
        if (memoryOwner != null) {
            // Throws NullPointerException when cacheConfig is null, before any cache work.
            memoryOwner.cacheConfig.getClass();
            // Levels of 40 and above clear the cache, levels from 10 to 39 halve it, and lower
            // levels do nothing. For example, a cache of 100 at level 20 is trimmed to 50.
            if (level >= 40) {
                MemoryCache cache = memoryOwner.cache();
                if (cache != null) {
                    cache.clear();
                }
            } else if (level >= 10) {
                MemoryCache cache = memoryOwner.cache();
                if (cache != null) {
                    cache.trimTo(cache.size() / 2);
                }
            }
        } else {
            unregister();
        }
    }
}
