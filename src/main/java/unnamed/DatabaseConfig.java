/*
 * Immutable holder for database-opening settings: a context, a name, a callback and two flags, all
 * fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    public final String databaseName;
    public final TrackSelectorResult callback;
    public final boolean inMemory;
    public final boolean deleteOnOpen;

    public DatabaseConfig(Context context, String str, TrackSelectorResult callback, boolean z, boolean z2) {
        Cd0.A(context, "context");
        Cd0.A(callback, "callback");
        this.context = context;
        // Unlike context and callback, the name gets no Cd0.A call before it is stored.
        this.databaseName = str;
        this.callback = callback;
        this.inMemory = z;
        this.deleteOnOpen = z2;
    }
}
