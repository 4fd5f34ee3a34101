/*
 * Names the actions a navigation drawer can be asked to perform.
 */
package unnamed;

public enum DrawerAction2 {
    PopDrawerPage,
    CloseOverlays,
    OpenCategories,
    RevealRail,
    Exit
}
