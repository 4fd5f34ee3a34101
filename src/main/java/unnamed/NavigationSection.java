/*
 * Lists the seven navigation sections, and their ordinals follow declaration order with Home at 0.
 */
package unnamed;

public enum NavigationSection {
    Home,
    Guide,
    CatchUp,
    Movies,
    Series,
    Search,
    Settings
}
