/*
 * Keeps a cache of weakly held entries in step with the device configuration. On a configuration
 * change it drops each entry whose referent has been collected or whose resources depend on the
 * changed fields, then stores the new configuration. On low memory, and at every trim level, it
 * empties the whole cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationCacheCallbacks implements ComponentCallbacks2 {

    public final Configuration currentConfiguration;
    public final na0 cache;

    public ConfigurationCacheCallbacks(Configuration currentConfiguration, na0 cache) {
        this.currentConfiguration = currentConfiguration;
        this.cache = cache;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // updateFrom merges the incoming values and returns a bitmask of the fields that changed;
        // needNewResources tests that mask against each entry's field b.
        int updateFrom = this.currentConfiguration.updateFrom(configuration);
        Iterator it = this.cache.a.entrySet().iterator();
        while (it.hasNext()) {
            la0 entry = (la0) ((WeakReference) ((Map.Entry) it.next()).getValue()).get();
            // A cleared weak reference yields null, so collected entries are pruned here as well.
            if (entry == null || Configuration.needNewResources(updateFrom, entry.b)) {
                it.remove();
            }
        }
        // setTo copies every field, so the stored configuration matches the incoming one exactly
        // and not only in the fields updateFrom merged.
        this.currentConfiguration.setTo(configuration);
    }

    @Override
    public final void onLowMemory() {
        this.cache.a.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        // The level is ignored, so even the mildest trim request clears everything.
        this.cache.a.clear();
    }
}
