package unnamed;

import android.os.BaseBundle;

/**
 * Builds one navigation destination per kind. Kind 0 is settings, 1 is a tab screen, 2 is search,
 * 3 is catch-up, and any other kind is an entry screen read from route arguments. content must be
 * a V20 for kinds 0–3 and a SharedStateHolder otherwise.
 */
public final class NavGraphComposable implements b30 {
    public final int kind;
    public final Navigator2 navController;
    public final boolean enabled;
    public final boolean showBack;
    public final Object content;

    /**
     * Takes content as Object so the default kind can receive a SharedStateHolder. Note the
     * argument order differs from the other constructor.
     */
    public NavGraphComposable(Navigator2 navController, boolean enabled, boolean showBack, Object leftNav, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.enabled = enabled;
        this.showBack = showBack;
        this.content = leftNav;
    }

    @Override
    public final Object q(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                ((Number) p4).intValue();
                NavContentScope composable = (NavContentScope) p1;
                NavBackStackEntry2 it = (NavBackStackEntry2) p2;
                Xy composer = (Xy) p3;
                Cd0.A(composable, "$this$composable");
                Cd0.A(it, "it");
                composer.b0(-989102364);
                Navigator2 nav = navController;
                boolean changed1 = composer.h(nav);
                Object param = composer.P();
                EmptyMarker2 zero = ComposerCompanion.EMPTY;
                // A new switchTab action is built only when h(nav) is true or P() returns the
                // EMPTY marker. Otherwise the stored object is reused, so the same handler
                // instance is passed on each call.
                if (changed1 || param == zero) {
                    param = new BoundFunctionAction(1, nav, qT1.class, "switchTab",
                            "switchTab(Landroidx/navigation/NavHostController;Lcom/dordavan/core/uitv/nav/TvNavDestination;)V",
                            1, 28);
                    composer.m0(param);
                }
                i30 fun0 = (i30) param;
                // Each b0(...) must be closed by this p(false) before the next b0. A branch or
                // return between them would leave the pair unmatched.
                composer.p(false);
                V20 onNavigate = (V20) fun0;
                composer.b0(-989100703);
                Navigator2 nav2 = navController;
                boolean changed2 = composer.h(nav2);
                Object param2 = composer.P();
                // Same reuse rule as above: the goHome action is rebuilt only for a changed
                // navController or an empty slot.
                if (changed2 || param2 == zero) {
                    param2 = new GoHomeAction(0, nav2, qT1.class, "goHome", "goHome(Landroidx/navigation/NavHostController;)V", 1, 21);
                    composer.m0(param2);
                }
                i30 fun1 = (i30) param2;
                composer.p(false);
                SectionScreens.SettingsContent((V20) content, onNavigate, (Clock2) fun1, enabled, showBack, null, composer, 0);
                return NW1.a;
            }
            case 1: {
                ((Number) p4).intValue();
                NavContentScope composable = (NavContentScope) p1;
                NavBackStackEntry2 it = (NavBackStackEntry2) p2;
                Xy composer = (Xy) p3;
                Cd0.A(composable, "$this$composable");
                Cd0.A(it, "it");
                composer.b0(-989091388);
                Navigator2 nav = navController;
                boolean changed1 = composer.h(nav);
                Object param = composer.P();
                EmptyMarker2 zero = ComposerCompanion.EMPTY;
                if (changed1 || param == zero) {
                    param = new BoundFunctionAction(1, nav, qT1.class, "switchTab",
                            "switchTab(Landroidx/navigation/NavHostController;Lcom/dordavan/core/uitv/nav/TvNavDestination;)V",
                            1, 29);
                    composer.m0(param);
                }
                i30 fun0 = (i30) param;
                composer.p(false);
                V20 onNavigate = (V20) fun0;
                composer.b0(-989089727);
                Navigator2 nav2 = navController;
                boolean changed2 = composer.h(nav2);
                Object param2 = composer.P();
                if (changed2 || param2 == zero) {
                    param2 = new GoHomeAction(0, nav2, qT1.class, "goHome", "goHome(Landroidx/navigation/NavHostController;)V", 1, 22);
                    composer.m0(param2);
                }
                i30 fun1 = (i30) param2;
                composer.p(false);
                SectionScreens.TabScreen((V20) content, onNavigate, (Clock2) fun1, enabled, showBack, null, composer, 0);
                return NW1.a;
            }
            case 2: {
                ((Number) p4).intValue();
                NavContentScope composable = (NavContentScope) p1;
                NavBackStackEntry2 it = (NavBackStackEntry2) p2;
                Xy composer = (Xy) p3;
                Cd0.A(composable, "$this$composable");
                Cd0.A(it, "it");
                composer.b0(-989073020);
                Navigator2 nav = navController;
                boolean changed1 = composer.h(nav);
                Object param = composer.P();
                EmptyMarker2 zero = ComposerCompanion.EMPTY;
                if (changed1 || param == zero) {
                    param = new BoundFunctionAction(1, nav, qT1.class, "switchTab",
                            "switchTab(Landroidx/navigation/NavHostController;Lcom/dordavan/core/uitv/nav/TvNavDestination;)V",
                            1, 0);
                    composer.m0(param);
                }
                i30 fun0 = (i30) param;
                composer.p(false);
                V20 onNavigate = (V20) fun0;
                composer.b0(-989071359);
                Navigator2 nav2 = navController;
                boolean changed2 = composer.h(nav2);
                Object param2 = composer.P();
                if (changed2 || param2 == zero) {
                    param2 = new GoHomeAction(0, nav2, qT1.class, "goHome", "goHome(Landroidx/navigation/NavHostController;)V", 1, 23);
                    composer.m0(param2);
                }
                i30 fun1 = (i30) param2;
                composer.p(false);
                SectionScreens.SearchScreen((V20) content, onNavigate, (Clock2) fun1, enabled, showBack, null, composer, 0);
                return NW1.a;
            }
            case 3: {
                ((Number) p4).intValue();
                NavContentScope composable = (NavContentScope) p1;
                NavBackStackEntry2 it = (NavBackStackEntry2) p2;
                Xy composer = (Xy) p3;
                Cd0.A(composable, "$this$composable");
                Cd0.A(it, "it");
                composer.b0(-988999804);
                Navigator2 nav = navController;
                boolean changed1 = composer.h(nav);
                Object param = composer.P();
                EmptyMarker2 zero = ComposerCompanion.EMPTY;
                if (changed1 || param == zero) {
                    param = new BoundFunctionAction(1, nav, qT1.class, "switchTab",
                            "switchTab(Landroidx/navigation/NavHostController;Lcom/dordavan/core/uitv/nav/TvNavDestination;)V",
                            1, 2);
                    composer.m0(param);
                }
                i30 fun0 = (i30) param;
                composer.p(false);
                V20 onNavigate = (V20) fun0;
                composer.b0(-988998143);
                Navigator2 nav2 = navController;
                boolean changed2 = composer.h(nav2);
                Object param2 = composer.P();
                if (changed2 || param2 == zero) {
                    param2 = new GoHomeAction(0, nav2, qT1.class, "goHome", "goHome(Landroidx/navigation/NavHostController;)V", 1, 25);
                    composer.m0(param2);
                }
                i30 fun1 = (i30) param2;
                composer.p(false);
                // renderCatchUpRoute takes content last, unlike the other screens, which take it
                // first.
                SectionScreens.renderCatchUpRoute(onNavigate, (Clock2) fun1, enabled, showBack, (V20) content, null, composer, 0);
                return NW1.a;
            }
            default: {
                NavContentScope composable = (NavContentScope) p1;
                NavBackStackEntry2 entry = (NavBackStackEntry2) p2;
                Xy composer = (Xy) p3;
                ((Number) p4).intValue();
                Cd0.A(composable, "$this$composable");
                Cd0.A(entry, "entry");
                // Without an arguments bundle, all four values are null. Note the title comes from
                // the "label" key.
                BaseBundle extras = entry.getArguments();
                String open = extras != null ? extras.getString("open") : null;
                String pid = extras != null ? extras.getString("pid") : null;
                String iid = extras != null ? extras.getString("iid") : null;
                String title = extras != null ? extras.getString("label") : null;
                composer.b0(-988962876);
                Navigator2 nav = navController;
                boolean changed1 = composer.h(nav);
                Object param = composer.P();
                EmptyMarker2 zero = ComposerCompanion.EMPTY;
                if (changed1 || param == zero) {
                    param = new BoundFunctionAction(1, nav, qT1.class, "switchTab",
                            "switchTab(Landroidx/navigation/NavHostController;Lcom/dordavan/core/uitv/nav/TvNavDestination;)V",
                            1, 27);
                    composer.m0(param);
                }
                i30 fun0 = (i30) param;
                composer.p(false);
                V20 onNavigate = (V20) fun0;
                composer.b0(-988960980);
                Navigator2 nav2 = navController;
                boolean changed2 = composer.h(nav2);
                Object param2 = composer.P();
                if (changed2 || param2 == zero) {
                    // This kind exits through NavExitAction instead of goHome.
                    param2 = new NavExitAction(nav2, 1);
                    composer.m0(param2);
                }
                Clock2 onExit = (Clock2) param2;
                composer.p(false);
                // content is cast to SharedStateHolder here, so this kind must not be built
                // through the V20 constructor.
                SectionScreens.EntryScreen(open, pid, iid, title, onNavigate, onExit, enabled, showBack, (SharedStateHolder) content, null, composer, 0, 512);
                return NW1.a;
            }
        }
    }

    /**
     * content is typed V20 here, which suits kinds 0–3 only.
     */
    public NavGraphComposable(V20 leftNav, Navigator2 navController, boolean enabled, boolean showBack, int kind) {
        this.kind = kind;
        this.content = leftNav;
        this.navController = navController;
        this.enabled = enabled;
        this.showBack = showBack;
    }
}
