/*
 * Wraps a platform display cutout, giving safe insets and value equality. Two wrappers are equal
 * when their cutouts are equal.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

import j$.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final CompatInsets getSafeInsets() {
        // Safe insets are read only on API 30 and above; on older versions it reports NONE
        // whatever the cutout is.
        if (Build.VERSION.SDK_INT >= 30) {
            return CompatInsets.fromPlatform(DisplayCutoutApi.getSafeInsets(this.cutout));
        }
        return CompatInsets.NONE;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DisplayCutoutCompat.class != object.getClass()) {
            return false;
        }
        // Objects.equals lets two wrappers of null cutouts compare equal.
        return Objects.equals(this.cutout, ((DisplayCutoutCompat) object).cutout);
    }

    public final int hashCode() {
        return this.cutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
