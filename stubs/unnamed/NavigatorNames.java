// Stand-in for androidx.navigation.NavigatorProvider's companion (its cache of navigator names) under a renamed name.
package unnamed;

import java.util.LinkedHashMap;

/** Navigator names already read from their {@link NavigatorName} annotation, by navigator class. */
public final class NavigatorNames {
    public static final LinkedHashMap<Class<?>, String> cache = new LinkedHashMap<>();

    private NavigatorNames() {
    }
}
