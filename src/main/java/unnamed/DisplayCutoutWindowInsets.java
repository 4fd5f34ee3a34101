/*
 * Adds display-cutout handling on top of x32's wrapped WindowInsets, field c. a consumes the
 * cutout and rewraps the result through F32.c. f exposes the cutout as an nN, or null when the
 * screen has none. Equality compares c, g and h, while the hash uses c only.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import j$.util.Objects;

public class DisplayCutoutWindowInsets extends x32 {
    public DisplayCutoutWindowInsets(F32 insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public DisplayCutoutWindowInsets(F32 insetsCompat, DisplayCutoutWindowInsets other) {
        super(insetsCompat, other);
    }

    @Override
    public F32 a() {
        return F32.c(null, this.c.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets displayCutoutWindowInsets = (DisplayCutoutWindowInsets) obj;
        // c and g are compared with null-tolerant Objects.equals, and h is compared through w32.C.
        return Objects.equals(this.c, displayCutoutWindowInsets.c) && Objects.equals(this.g, displayCutoutWindowInsets.g) && w32.C(this.h, displayCutoutWindowInsets.h);
    }

    @Override
    public nN f() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        if (displayCutout == null) {
            // Returns null when the insets carry no cutout.
            return null;
        }
        return new nN(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only c stays consistent with equals, since equal objects always have equal c.
        return this.c.hashCode();
    }
}
