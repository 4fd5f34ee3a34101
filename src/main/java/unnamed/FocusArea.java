package unnamed;

/** Where the focus is on the settings screen, for what Back does: the page, the category rail or elsewhere. */
public enum FocusArea {
    PANE,
    CATEGORY_RAIL,
    OTHER
}
