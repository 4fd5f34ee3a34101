package unnamed;

import android.content.Context;

/**
 * The component's name (bindings 209, 210) of {@link UnknownSourcesChecker}: whether this app may
 * install the update packages it downloads.
 */
public final class InstallPermission extends UnknownSourcesChecker {
    public InstallPermission(Context context) {
        super(context);
    }
}
