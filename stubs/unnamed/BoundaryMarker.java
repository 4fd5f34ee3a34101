// Stand-in for androidx.compose.foundation.text.contextmenu TextContextMenuSeparator under a renamed name.
package unnamed;

/** The separator line between groups of a text context menu's items. */
public enum BoundaryMarker {
    SEPARATOR
}
