// Stand-in for androidx.lifecycle.ViewModelStore under the renamed name Scope (what ScopeProvider.getScope() hands out).
package unnamed;

import androidx.lifecycle.ViewModelStore;

/** A view-model owner's store as the first commit's ViewModelStoreOwner copy hands it out. */
public final class Scope {
    public final ViewModelStore store;

    public Scope(ViewModelStore store) {
        this.store = store;
    }
}
