/*
 * Decides what a back press does on a guide screen and then performs it. a reads the overlay,
 * drawer, categories and page holders and picks one DrawerAction2 in priority order: pop a drawer
 * page, close overlays, exit at the root, open categories, or else reveal the rail. It then
 * switches on that action's ordinal. Each branch either calls one of the supplied callbacks or
 * writes back to the same OG0 holders it read.
 */
package unnamed;

public final class NavigationBackHandler implements U20 {

    public final boolean isRoot;

    public final GuideState navigator;

    public final V20 onNavigate;

    public final U20 onPopOverlays;

    public final U20 onExit;

    public final OG0 isOverlayOpen;

    public final OG0 isDrawerOpen;

    public final OG0 isCategoriesOpen;

    public final OG0 pageState;

    public NavigationBackHandler(boolean isRoot, GuideState navigator, V20 onNavigate, U20 onPopOverlays, U20 onExit, OG0 isOverlayOpen, OG0 isDrawerOpen, OG0 isCategoriesOpen, OG0 pageState) {
        this.isRoot = isRoot;
        this.navigator = navigator;
        this.onNavigate = onNavigate;
        this.onPopOverlays = onPopOverlays;
        this.onExit = onExit;
        this.isOverlayOpen = isOverlayOpen;
        this.isDrawerOpen = isDrawerOpen;
        this.isCategoriesOpen = isCategoriesOpen;
        this.pageState = pageState;
    }

    @Override
    public final Object a() {
        final OG0 overlayState = this.isOverlayOpen;
        final float LargeTileSize = GuideComposablesKt.LargeTileSize;
        // overlaysOpen is true when either the overlay or the drawer is open, and it gates the
        // first two choices below.
        boolean overlaysOpen = (boolean) overlayState.getValue() || (boolean) this.isDrawerOpen.getValue();
        final OG0 categoriesState = this.isCategoriesOpen;
        boolean categoriesOpen = (Boolean) categoriesState.getValue();
        boolean hasNavigator = this.navigator != null;
        final boolean overlayOpen = (boolean) this.isOverlayOpen.getValue();
        final HomeDrawerPage home = HomeDrawerPage.INSTANCE;
        final ho1 stateAccess = this.pageState;
        boolean canPopPage = false;
        int ordinal;
        // A page can be popped only when the overlay itself is open, not just the drawer, and the
        // current page is not HomeDrawerPage. For example, the overlay open on the rename page
        // gives true, and open on the home page gives false.
        if (overlayOpen && !Cd0.u((DrawerPage)stateAccess.getValue(), home)) {
            canPopPage = true;
        }
        // The checks run in priority order, so an open overlay or drawer wins over isRoot: at the
        // root with the drawer open, the choice is CloseOverlays, not Exit. OpenCategories needs
        // the categories closed and a non-null navigator, and every other case falls to
        // RevealRail.
        if (overlaysOpen && canPopPage) {
            ordinal = DrawerAction2.PopDrawerPage.ordinal();
        }
        else if (overlaysOpen) {
            ordinal = DrawerAction2.CloseOverlays.ordinal();
        }
        else if (this.isRoot) {
            ordinal = DrawerAction2.Exit.ordinal();
        }
        else if (!categoriesOpen && hasNavigator) {
            ordinal = DrawerAction2.OpenCategories.ordinal();
        }
        else {
            ordinal = DrawerAction2.RevealRail.ordinal();
        }
        // Any ordinal outside 0 to 4 reaches default and throws IllegalEnumException.
        switch (ordinal) {
            default: {
                throw new IllegalEnumException(0);
            }
            case 4 : {
                this.onExit.a();
                break;
            }
            case 3 : {
                this.onPopOverlays.a();
                break;
            }
            case 2 : {
                categoriesState.setValue(Boolean.TRUE);
                break;
            }
            case 1 : {
                final Boolean closed = Boolean.FALSE;
                // Both holders are cleared together, so overlaysOpen reads false on the next call.
                this.isDrawerOpen.setValue(closed);
                overlayState.setValue(closed);
                break;
            }
            case 0 : {
                // The page is read again from pageState. Only the home page and the rename page
                // are handled, and any other page throws IllegalEnumException.
                final DrawerPage page = (DrawerPage)stateAccess.getValue();
                Cd0.A(page, "page");
                DrawerStep drawerStep;
                if (page.equals(home)) {
                    drawerStep = new DrawerStep(home, null, true, 2);
                }
                else {
                    if (!page.equals(RenameDrawerPage.INSTANCE)) {
                        throw new IllegalEnumException(0);
                    }
                    drawerStep = new DrawerStep(home, RenameMode.RenameRow, false, 4);
                }
                this.onNavigate.invoke(drawerStep);
                break;
            }
        }
        // Every branch that does not throw ends here with NW1.a.
        return NW1.a;
    }
}
