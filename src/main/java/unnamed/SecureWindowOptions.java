/*
 * Immutable set of window settings. The constructor folds focusability, secure mode and
 * web-content security into a single integer flags value and keeps the other booleans as given;
 * equals and hashCode cover the five stored fields.
 */
package unnamed;

public final class SecureWindowOptions {
    public final int flags;
    public final boolean inherit;
    public final boolean keepScreenOn;
    public final boolean showWhenLocked;
    public final boolean allowScreenshots;

    public SecureWindowOptions(boolean focusable, boolean keepScreenOn, boolean showWhenLocked, WindowMode enforceSecure, boolean allowScreenshots, boolean webContentSecure) {
        FlowSource flow = FlowDefaults.SOURCE;
        // Base window flags; the secure and layout bits are added on request.
        int base = focusable ? 262144 : 262152;
        // Only SecureOn adds 8192; Inherit sets inherit instead, and any other mode does neither.
        if (enforceSecure == WindowMode.SecureOn) {
            base |= 8192;
        }
        boolean inherit = enforceSecure == WindowMode.Inherit;
        int result = base;
        // Example: focusable false, SecureOn and webContentSecure false give 262152 | 8192 | 512 =
        // 270856.
        if (!webContentSecure) {
            result |= 512;
        }
        this.flags = result;
        this.inherit = inherit;
        this.keepScreenOn = keepScreenOn;
        this.showWhenLocked = showWhenLocked;
        this.allowScreenshots = allowScreenshots;
    }

    /**
     * Bit 1 of defaults forces focusable to false, and every other option is fixed, so (0, true)
     * yields flags 262144 with inherit true.
     */
    public SecureWindowOptions(int defaults, boolean focusable) {
        this((defaults & 1) != 0 ? false : focusable,
                true,
                true,
                WindowMode.Inherit,
                true,
                true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SecureWindowOptions)) return false;
        SecureWindowOptions other = (SecureWindowOptions) obj;
        if (this.flags != other.flags) return false;
        if (this.inherit != other.inherit) return false;
        if (this.keepScreenOn != other.keepScreenOn) return false;
        if (this.showWhenLocked != other.showWhenLocked) return false;
        return this.allowScreenshots == other.allowScreenshots;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((((this.flags * 31 + (this.inherit ? 1231 : 1237)) * 31 + (this.keepScreenOn ? 1231 : 1237)) * 31 + (this.showWhenLocked ? 1231 : 1237)) * 31 + (this.allowScreenshots ? 1231 : 1237)) * 31 + 1237);
    }
}
