package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * The main screen's navigation (TvNavDestination's functions): the route of each section, the tab
 * switch the rail and the sections call (switchTab), the way back to Home (goHome), and the graph
 * of destinations that LibraryMenu.SectionGroupHost hosts. Home is the graph's start; each other
 * section is one entry on top of it. The catalogue hubs (Movies, Series) are the entry destination,
 * told which hub to open by their route's "open" argument. A rail's own page ("see all") is the
 * "viewall" destination, told its rail by the route's "rail" argument.
 */
public final class TvNavigation {
    public static final String HOME = "home";

    private TvNavigation() {
    }

    /** The route of a section: its name in lower case ("home", "guide", "catchup", ...). */
    public static String routeOf(NavigationSection section) {
        return section.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The section whose route {@code route} is (the part before any '?'); Home for none. */
    public static NavigationSection sectionOf(String route) {
        if (route != null) {
            int query = route.indexOf('?');
            String base = query < 0 ? route : route.substring(0, query);
            for (NavigationSection section : NavigationSection.values()) {
                if (routeOf(section).equals(base)) {
                    return section;
                }
            }
        }
        return NavigationSection.Home;
    }

    /** switchTab: back to Home, then the chosen section on top of it (Home itself adds nothing). */
    public static void switchTab(Navigator2 navigator, NavigationSection section) {
        String route = routeOf(section);
        navigator.popBackStack(HOME, false, true);
        if (route.equals(HOME)) {
            navigator.dispatchChanged();
        } else {
            navigator.navigate(route);
        }
    }

    /** goHome / goHomeKeepingState: pops back to Home (saving the popped entries' state when asked). */
    public static void goHome(Navigator2 navigator, boolean saveState) {
        if (navigator.popBackStack(HOME, false, saveState)) {
            navigator.dispatchChanged();
        }
    }

    /** The route of a catalogue hub ("movies" or "series") opened at one source, titled {@code label}. */
    public static String entryRoute(String hub, String providerId, String instanceId, String label) {
        return hub + "?pid=" + Uri.encode(providerId) + "&iid=" + Uri.encode(instanceId) + "&label=" + Uri.encode(label);
    }

    /** Opens the page of the rail whose key is {@code railKey} ("viewall?rail=<key>"). */
    public static void viewAll(Navigator2 navigator, String railKey) {
        navigator.navigate("viewall?rail=" + Uri.encode(railKey));
    }

    /**
     * The main screen's navigation graph: each section's destination with the main activity's
     * callback it needs: opening an item (Home, Search, the guide's channels), a programme's
     * catch-up playback, starting another screen (Settings), refreshing one source's guide and
     * asking for a reload (the guide).
     */
    public static Navigator2 graph(Function1 onOpenItem, Function1 onOpenCatchupFullScreen, Function1 onLaunchIntent,
            StreamCallback onRefreshGuide, ActionCallback onReload) {
        Navigator2 navigator = new Navigator2(HOME);
        navigator.composable(HOME, null, new NavGraphComposable(V20.from(onOpenItem), navigator, true, false, 1));
        navigator.composable(routeOf(NavigationSection.Guide), null,
                new TvNavComposable(navigator, onOpenItem, onRefreshGuide, false, true, false, onReload));
        navigator.composable(routeOf(NavigationSection.CatchUp), null,
                new NavGraphComposable(V20.from(onOpenCatchupFullScreen), navigator, true, true, 3));
        navigator.composable(routeOf(NavigationSection.Movies), hub("movies"), new NavGraphComposable(navigator, true, true, null, 4));
        navigator.composable(routeOf(NavigationSection.Series), hub("series"), new NavGraphComposable(navigator, true, true, null, 4));
        navigator.composable(routeOf(NavigationSection.Search), null, new NavGraphComposable(V20.from(onOpenItem), navigator, true, true, 2));
        navigator.composable(routeOf(NavigationSection.Settings), null, new NavGraphComposable(V20.from(onLaunchIntent), navigator, true, true, 0));
        navigator.composable("viewall", null, new Function4() {
            @Override
            public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                SectionScreens.RailScreen((NavBackStackEntry2) entry, new NavExitAction(navigator, 1), (Composer) composer);
                return Unit.INSTANCE;
            }
        });
        return navigator;
    }

    private static Bundle hub(String name) {
        Bundle arguments = new Bundle();
        arguments.putString("open", name);
        return arguments;
    }
}
