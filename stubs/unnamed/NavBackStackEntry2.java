// Stand-in for androidx.navigation's NavBackStackEntry (navigation-compose is not served for the JVM) under the renamed name NavBackStackEntry2.
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * One visit of a destination on the back stack: the destination's route, its arguments, a key of
 * its own and the store of the view models its screen makes (cleared when the entry is popped).
 */
public class NavBackStackEntry2 implements ViewModelStoreOwner {
    /** The route the destination was declared with, e.g. "home" or "movies". */
    public final String route;
    /** Unique per entry, so that a destination visited twice is composed as two entries. */
    public final String key;
    public final int id;
    private final Bundle arguments;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public NavBackStackEntry2(String route, int id, Bundle arguments) {
        this.route = route;
        this.id = id;
        this.key = route + "#" + id;
        this.arguments = arguments;
    }

    /** The entry's arguments: the destination's defaults with the values the navigation gave. */
    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
