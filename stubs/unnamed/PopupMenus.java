// Stand-in for androidx.compose.material3's DropdownMenu under the renamed name PopupMenus.
package unnamed;

/** material3 {@code DropdownMenu}, as {@link ia#a}. */
public final class PopupMenus {
    private PopupMenus() {
    }

    public static void show(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int changed1) {
        ia.a(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation,
                shadowElevation, border, content, composer, changed, changed1);
    }
}
