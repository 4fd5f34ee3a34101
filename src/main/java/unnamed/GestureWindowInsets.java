/*
 * Exposes gesture and tappable-element insets from a platform WindowInsets as CompatInsets,
 * converting each kind on first request and caching it in its own field. Later calls return the
 * cached object, so each conversion runs at most once per instance.
 */
package unnamed;

import android.view.WindowInsets;

public class GestureWindowInsets extends DisplayCutoutWindowInsets {
    /**
     * A null field means the value has not been converted yet; each getter fills it on first call.
     */
    public CompatInsets systemGestureInsets = null;
    public CompatInsets mandatorySystemGestureInsets = null;
    public CompatInsets tappableElementInsets = null;

    public GestureWindowInsets(F32 owner, WindowInsets insets) {
        super(owner, insets);
    }

    @Override
    public CompatInsets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }

        return this.mandatorySystemGestureInsets;
    }

    @Override
    public CompatInsets getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }

        return this.systemGestureInsets;
    }

    @Override
    public CompatInsets getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = CompatInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }

        return this.tappableElementInsets;
    }

    @Override
    public F32 inset(int left, int top, int right, int bottom) {
        // The result wraps the platform's inset copy in a new F32 with a null owner rather than
        // adjusting this instance.
        return F32.c(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(CompatInsets stableInsets) {
    }

    /**
     * The cache fields are not copied from the previous instance, so they start null here and are
     * converted again on demand.
     */
    public GestureWindowInsets(F32 owner, GestureWindowInsets previous) {
        super(owner, previous);
    }
}
