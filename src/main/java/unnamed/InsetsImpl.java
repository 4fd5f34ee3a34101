/*
 * Adapts platform WindowInsets to WindowInsetsCompat. The platform object is kept in the base
 * class field platformInsets, and the stable insets are converted to CompatInsets once and cached
 * in stableInsets.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl extends BaseInsetsImpl {
    public CompatInsets stableInsets = null;

    /**
     * Copy constructor: it shares the other instance's cached stable insets, so the copy does not
     * rebuild them from the platform object.
     */
    public InsetsImpl(WindowInsetsCompat insetsCompat, InsetsImpl other) {
        super(insetsCompat, other);
        this.stableInsets = other.stableInsets;
    }

    public InsetsImpl(WindowInsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * Both consume methods return a new compat wrapper, with a null view, around the platform's
     * consumed copy, leaving this instance unchanged.
     */
    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.ofView(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.ofView(null, this.platformInsets.consumeSystemWindowInsets());
    }

    /**
     * The platform values are read once. After that the cache is returned, including any value
     * stored by setStableInsets.
     */
    @Override
    public final CompatInsets getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets insets = this.platformInsets;
            this.stableInsets = CompatInsets.of(insets.getStableInsetLeft(), insets.getStableInsetTop(), insets.getStableInsetRight(), insets.getStableInsetBottom());
        }

        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(CompatInsets insets) {
        this.stableInsets = insets;
    }
}
