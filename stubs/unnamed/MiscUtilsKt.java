// Stand-in for androidx.core light-status-bar switch, Kotlin mapCapacity and Compose UI Size.times(ScaleFactor) / invalidateSemantics, which R8 merged under the renamed name MiscUtilsKt (with app members not written yet).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** A class that R8 assembled from unrelated top-level functions; each member keeps its library's meaning. */
public final class MiscUtilsKt {
    private MiscUtilsKt() {
    }

    /** Dark status-bar icons on a light background when light is true, light icons otherwise. */
    public static void setLightStatusBar(Window window, boolean light) {
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Marks a node's semantics as changed. The Compose stand-in keeps no semantics tree between
     * frames, so there is nothing to redo.
     */
    public static void flushPending(Object node) {
    }

    // Added for ItemMapper.updateVelocityTracker: PointerInputChange.changedToDownIgnoreConsumed / changedToUpIgnoreConsumed.

    /** True for a pointer that went down in this change (consumption ignored). */
    public static boolean isVisibleIdle(WrappedResponse change) {
        return !change.previousPressed && change.pressed;
    }

    /** True for a pointer that went up in this change (consumption ignored). */
    public static boolean isRejected(WrappedResponse change) {
        return change.previousPressed && !change.pressed;
    }

    // Added for MediaDetailsRows: the app's provider colours, merged under this name.

    /** The provider dots' colours. */
    private static final long[] PROVIDER_COLORS = {
        0xFF4F8EF7L, 0xFFE5533DL, 0xFF37B679L, 0xFFF2B632L, 0xFF9A6AF2L, 0xFF2FB5C9L, 0xFFF27BA8L, 0xFF8C9BAAL,
    };

    /**
     * The colour that marks a provider (or source) wherever its items are listed: the same id gets
     * the same colour every time; a null id the last, grey one.
     */
    public static long providerColorRes(String providerId) {
        if (providerId == null) {
            return Colors.argb(PROVIDER_COLORS[PROVIDER_COLORS.length - 1]);
        }
        return Colors.argb(PROVIDER_COLORS[Math.floorMod(providerId.hashCode(), PROVIDER_COLORS.length - 1)]);
    }

    // Added for MovieActionButtons.
    /** The material icon Filled.MoreHoriz, built on first use. */
    public static ImageVector secondaryLoader;
}
