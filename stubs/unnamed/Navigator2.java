// Stand-in for androidx.navigation's NavHostController and NavHost (navigation-compose is not served for the JVM) under the renamed name Navigator2.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A navigation controller with its graph and back stack, and the host that composes the current
 * entry. Destinations are declared by route ({@link #composable}); {@link #navigate} takes a route
 * with optional query arguments ("movies?pid=m3u&iid=home"); the graph starts at its start route.
 * Each entry's screen gets the entry's own view-model store, cleared when the entry is popped.
 * The stand-in keeps no saved state of popped entries and animates nothing.
 */
public class Navigator2 {
    private final String startRoute;
    private final Map<String, Bundle> defaults = new LinkedHashMap<>();
    private final Map<String, Function4> contents = new LinkedHashMap<>();
    private final List<NavBackStackEntry2> backStack = new ArrayList<>();
    /** The entry the host shows, published to composition by {@link #dispatchChanged}. */
    private final sP0 current = gi0.S(null);
    private int nextId;

    public Navigator2(String startRoute) {
        this.startRoute = startRoute;
    }

    /**
     * {@code composable(route, arguments) { entry -> content }}: declares a destination whose
     * content is a composable of (scope, entry, composer, changed), with default arguments.
     */
    public void composable(String route, Bundle arguments, Function4 content) {
        defaults.put(route, arguments == null ? new Bundle() : arguments);
        contents.put(route, content);
        if (backStack.isEmpty() && route.equals(startRoute)) {
            push(route, null);
            dispatchChanged();
        }
    }

    /** Goes to the destination of {@code route}; a route equal to the current entry's (same arguments) adds nothing. */
    public void navigate(String route) {
        int query = route.indexOf('?');
        String base = query < 0 ? route : route.substring(0, query);
        if (!contents.containsKey(base)) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph");
        }
        Bundle given = new Bundle();
        if (query >= 0) {
            Uri uri = Uri.parse("nav://route" + route.substring(query));
            for (String name : uri.getQueryParameterNames()) {
                given.putString(name, uri.getQueryParameter(name));
            }
        }
        NavBackStackEntry2 top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (top == null || !top.route.equals(base) || !sameArguments(top.getArguments(), given)) {
            push(base, given);
        }
        dispatchChanged();
    }

    /**
     * Pops the entries above the topmost entry of {@code route} (that one too when
     * {@code inclusive}); true when anything was popped. The host shows the change after
     * {@link #dispatchChanged}.
     */
    public boolean popBackStack(String route, boolean inclusive, boolean saveState) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).route.equals(route)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        boolean popped = backStack.size() > keep;
        while (backStack.size() > keep) {
            backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        }
        return popped;
    }

    /** Back: pops the current entry unless it is the last one; true when it popped. */
    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1).getViewModelStore().clear();
        dispatchChanged();
        return true;
    }

    /** Publishes the top of the back stack as the entry the host shows. */
    public void dispatchChanged() {
        current.setValue(backStack.isEmpty() ? null : backStack.get(backStack.size() - 1));
    }

    /** The entry the host shows (read in composition, so readers follow navigation). */
    public NavBackStackEntry2 getCurrentBackStackEntry() {
        return (NavBackStackEntry2) current.getValue();
    }

    /**
     * The NavHost: composes the current entry's destination, each entry in a group of its own with
     * the entry as the view-model store owner.
     */
    public void host(Composer composer) {
        NavBackStackEntry2 entry = getCurrentBackStackEntry();
        if (entry == null) {
            return;
        }
        composer.startMovableGroup(0x4e617648, entry.key);
        composer.runtime.startProvider(ViewModelOwnerView.LocalEntry.provides(entry));
        contents.get(entry.route).invoke(NavContentScope.INSTANCE, entry, composer, 0);
        composer.runtime.endProvider();
        composer.end(false);
    }

    private void push(String route, Bundle given) {
        Bundle arguments = new Bundle(defaults.get(route));
        if (given != null) {
            arguments.putAll(given);
        }
        backStack.add(new NavBackStackEntry2(route, nextId++, arguments));
    }

    private static boolean sameArguments(Bundle first, Bundle second) {
        for (String name : second.keySet()) {
            if (!String.valueOf(second.get(name)).equals(String.valueOf(first.get(name)))) {
                return false;
            }
        }
        return true;
    }
}
