// Stand-in for androidx.core.os.BundleKt (bundleOf) under its renamed name Bundles.
package unnamed;

import android.os.Bundle;

/** bundleOf(pairs): a Bundle holding each pair's second under its first; hands on to {@link T8#r}. */
public final class Bundles {
    private Bundles() {
    }

    public static Bundle of(EntityEntry... pairs) {
        return T8.r(pairs);
    }
}
