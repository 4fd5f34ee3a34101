// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the renamed name ResourceHandle (an owner's default extras).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view-model owner's default creation extras as ResourceProvider.getSecondary() hands them out:
 * every lookup reads the owner's own extras. CloseableWrapper closes one under the same name;
 * extras hold nothing to release.
 */
public final class ResourceHandle extends ME {
    private final CreationExtras source;

    public ResourceHandle(CreationExtras source) {
        this.source = source;
    }

    @Override
    public <T> T get(Key<T> key) {
        return source.get(key);
    }

    public void close() {
    }
}
