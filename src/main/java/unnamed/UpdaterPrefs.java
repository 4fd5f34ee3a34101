/*
 * Holds the updater's SharedPreferences, opened by fixed name in private mode (0) from a Context
 * that must not be null; a single companion object is created when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class UpdaterPrefs {
    public final SharedPreferences preferences;
    public static final UpdaterPrefsCompanion Companion = new UpdaterPrefsCompanion();

    public UpdaterPrefs(Context context) {
        Cd0.A(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("dordavan_updater", 0);
        Cd0.z(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }
}
