/*
 * Adds no behaviour of its own: each constructor argument goes unchanged to the AppUpdater
 * constructor.
 */
package unnamed;

import android.content.Context;

/** The component's name (binding 180) of {@link AppUpdater}. */
public final class UpdateScheduler extends AppUpdater {
    public UpdateScheduler(Context context, Provider coordinator, Provider floorPorts, UpdateConfirmations confirmations, ScopeContext scope) {
        super(context, coordinator, floorPorts, confirmations, scope);
    }
}
