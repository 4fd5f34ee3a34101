/*
 * Wraps platform window insets in an implementation object chosen by the running SDK level, from a
 * basic one below 28 up to an API 34 one. The static IMPL holds the consumed instance for this
 * level. ofView builds a wrapper and, for an attached view, copies in the root insets, the root
 * view bounds and the system UI visibility. The copy constructor rebuilds a matching
 * implementation from another wrapper, and equality and hashing delegate to the implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;
import java.util.Objects;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat IMPL;

    public final BaseInsetsImpl impl;

    static {
        // Checked newest first: 34 and up use the API 34 form, 30 to 33 the API 30 form, and older
        // levels the base form.
        if (Build.VERSION.SDK_INT >= 34) {
            IMPL = Api34InsetsImpl.CONSUMED;
        } else if (Build.VERSION.SDK_INT >= 30) {
            IMPL = Api30InsetsImpl.CONSUMED;
        } else {
            IMPL = BaseInsetsImpl.CONSUMED;
        }
    }

    public WindowInsetsCompat(WindowInsets platformInsets) {
        // Five tiers are used here: 34 and up, 30 to 33, 29, 28, and anything older.
        if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new Api34InsetsImpl(this, platformInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Api30InsetsImpl(this, platformInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new Api29InsetsImpl(this, platformInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new DisplayCutoutWindowInsets(this, platformInsets);
        } else {
            this.impl = new InsetsImpl(this, platformInsets);
        }
    }


    public static CompatInsets subtractInsets(CompatInsets a, int left, int top, int right, int bottom) {
        // Each side is reduced and clamped at 0: e.g. (10, 20, 0, 5) minus (4, 30, 2, 5) gives (6,
        // 0, 0, 0).
        int leftResult = Math.max(0, a.left - left);
        int topResult = Math.max(0, a.top - top);
        int rightResult = Math.max(0, a.right - right);
        int bottomResult = Math.max(0, a.bottom - bottom);
        // When no side changes, such as when subtracting all zeros, the original object is
        // returned rather than a new one.
        return ((leftResult != a.left) || (topResult != a.top) || (rightResult != a.right) || (bottomResult != a.bottom))
                ? CompatInsets.of(leftResult, topResult, rightResult, bottomResult) : a;
    }


    public static WindowInsetsCompat ofView(View v, WindowInsets insets) {
        WindowInsetsCompat compatInsets = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // A null or detached view gets only the wrapped insets, without root data.
        if (v != null && v.isAttachedToWindow()) {
            Field cachedField = ViewReflection.cachedField;
            WindowInsetsCompat rootInsets = ViewInsets.getRootWindowInsets(v);
            BaseInsetsImpl compatImpl = compatInsets.impl;
            compatImpl.setRootWindowInsets(rootInsets);
            compatImpl.copyRootViewBounds(v.getRootView());
            compatImpl.setSystemUiVisibility(v.getWindowSystemUiVisibility());
        }
        return compatInsets;
    }

    public final WindowInsets getPlatformInsets() {
        // Returns null for implementations that don't carry platform insets.
        if (impl instanceof PlatformInsetsImpl) {
            return ((PlatformInsetsImpl) impl).platformInsets;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if ( this == other )
            return true;
        else if ( !( other instanceof WindowInsetsCompat ) )
            return false;

        WindowInsetsCompat wic = (WindowInsetsCompat) other;
        BaseInsetsImpl implObj = wic.impl;
        // Two wrappers are equal when their implementations are equal, including when both are
        // null.
        return j$.util.Objects.equals( this.impl, implObj );
    }

    @Override
    public final int hashCode() {
        return this.impl == null ? 0 : this.impl.hashCode();
    }

    public WindowInsetsCompat(WindowInsetsCompat other) {
        if (other != null) {
            BaseInsetsImpl otherImpl = other.impl;
            // Each branch needs both the SDK level and the source implementation's type to pass.
            // For example, on level 34 a source holding an API 30 implementation fails the first
            // test and is copied by the second.
            if (Build.VERSION.SDK_INT >= 34 && (otherImpl instanceof Api34InsetsImpl)) {
                this.impl = new Api34InsetsImpl(this, (Api34InsetsImpl) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 30 && (otherImpl instanceof Api30InsetsImpl)) {
                this.impl = new Api30InsetsImpl(this, (Api30InsetsImpl) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 29 && (otherImpl instanceof Api29InsetsImpl)) {
                this.impl = new Api29InsetsImpl(this, (Api29InsetsImpl) otherImpl);
            } else if (Build.VERSION.SDK_INT >= 28 && (otherImpl instanceof DisplayCutoutWindowInsets)) {
                this.impl = new DisplayCutoutWindowInsets(this, (DisplayCutoutWindowInsets) otherImpl);
            } else if (otherImpl instanceof InsetsImpl) {
                this.impl = new InsetsImpl(this, (InsetsImpl) otherImpl);
            } else if (otherImpl instanceof PlatformInsetsImpl) {
                this.impl = new PlatformInsetsImpl(this, (PlatformInsetsImpl) otherImpl);
            } else {
                this.impl = new BaseInsetsImpl(this);
            }
            // Runs after this.impl is assigned, copying the source's window data into the new
            // wrapper.
            otherImpl.copyWindowDataInto(this);
        } else {
            // A null source gives an empty base implementation.
            this.impl = new BaseInsetsImpl(this);
        }
    }
}
