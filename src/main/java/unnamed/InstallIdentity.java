/*
 * Keeps one random UUID per app install in private shared preferences, creating and storing it on
 * the first request.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class InstallIdentity {
    private static final InstallIdentityCompanion Companion = new InstallIdentityCompanion();
    public final SharedPreferences prefs;

    public InstallIdentity(Context context) {
        Cd0.A(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("dordavan_install_identity", 0);
    }

    /**
     * synchronized keeps two threads from both missing the key and storing different ids. apply()
     * updates the in-memory value at once and writes to disk later.
     */
    public final synchronized String getOrCreateClientId() {
        String stored = this.prefs.getString("client_id", null);
        if (stored != null) {
            return stored;
        }
        String uuid = UUID.randomUUID().toString();
        Cd0.z(uuid, "toString(...)");
        this.prefs.edit().putString("client_id", uuid).apply();
        return uuid;
    }
}
