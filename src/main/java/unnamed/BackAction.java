package unnamed;

/**
 * What Back does on the settings screen: from the page it moves the focus to the category rail
 * (FocusCategory), from the rail to the side navigation (FocusSideNav); otherwise (a dialog is
 * open, a filtered screen, focus elsewhere) the screen leaves Back to its host (Defer).
 */
public enum BackAction {
    Defer,
    FocusCategory,
    FocusSideNav
}
