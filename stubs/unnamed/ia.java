// Stand-in for androidx.compose.material3's DropdownMenu under the minified name ia.
package unnamed;

/** material3 {@code DropdownMenu}: while expanded, a "menu" node holding its items. */
public class ia {
    protected ia() {
    }

    /**
     * {@code DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
     * containerColor, tonalElevation, shadowElevation, border, content)}; content is a composable of
     * (column scope, composer, changed).
     */
    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int changed1) {
        if (expanded) {
            UiNodes.container((Composer) composer, "menu", modifier, null, content);
        }
    }
}
