/*
 * a() merges state for saving, while performRestore pulls the registry's stored bundle. The
 * restored flag lets performRestore merge at most once between two a() calls.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * Saves the bundles of the registered saved-state handles and restores the
 * state stored under the provider key.
 */
public final class SavedStateHandlesRegistrar implements S91 {
    public final y42 savedStateRegistry;
    public final It1 providers$delegate;
    public boolean restored;
    /**
     * Accumulated state from performRestore, which a() copies into the bundle it returns whenever
     * the field is non-null.
     */
    public Bundle restoredState;

    public SavedStateHandlesRegistrar(final y42 savedStateRegistry, final l12 scopeProvider) {
        Cd0.A(savedStateRegistry, "savedStateRegistry");
        this.savedStateRegistry = savedStateRegistry;
        this.providers$delegate = gi0.Q(new DispatchingCallable(28, scopeProvider));
    }

    @Override
    public final Bundle a() {
        final Bundle bundle = T8.r(Arrays.copyOf(new LO0[0], 0));
        final Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        // Each provider's bundle goes in under its key after restoredState is copied, so a
        // non-empty provider bundle replaces a restored entry with the same key. Empty provider
        // bundles are skipped and leave any restored value in place.
        for (final Map.Entry entry : (Set<Map.Entry>) ((Q91) this.providers$delegate.getValue()).a.entrySet()) {
            final String key = (String) entry.getKey();
            final Bundle a = ((lx) ((M91) entry.getValue()).b.p).a();
            if (!a.isEmpty()) {
                Cd0.A(key, "key");
                bundle.putBundle(key, a);
            }
        }
        // Clearing restored lets the next performRestore merge the registry's bundle again.
        this.restored = false;
        return bundle;
    }

    public final void performRestore() {
        if (!this.restored) {
            final Bundle e = this.savedStateRegistry.E("androidx.lifecycle.internal.SavedStateHandlesProvider");
            final Bundle bundle = T8.r(Arrays.copyOf(new LO0[0], 0));
            final Bundle restoredState = this.restoredState;
            if (restoredState != null) {
                bundle.putAll(restoredState);
            }
            // Registry values are added after the earlier restoredState, so on a shared key the
            // registry value wins.
            if (e != null) {
                bundle.putAll(e);
            }
            this.restoredState = bundle;
            this.restored = true;
            final Q91 linkedMapHolder = (Q91) this.providers$delegate.getValue();
        }
    }
}
