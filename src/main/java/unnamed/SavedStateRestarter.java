/*
 * Attaches a saved-state registry to its owner's lifecycle. attach must run once, while the
 * lifecycle is still INITIALIZED, and it runs registryController.produce before adding a
 * RestarterObserver bound to this object.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final SavedStateOwner owner;
    public final DispatchingCallable registryController;
    public final Clock3 recorder = new Clock3(7);
    public final LinkedHashMap savedComponents = new LinkedHashMap();
    public boolean restored;
    public boolean enabled = true;
    public Bundle savedState;
    public boolean attached;

    public SavedStateRestarter(SavedStateOwner savedStateOwner, DispatchingCallable dispatchingCallable) {
        this.owner = savedStateOwner;
        this.registryController = dispatchingCallable;
    }

    public final void attach() {
        SavedStateOwner savedStateOwner = this.owner;
        // Both kinds of misuse throw: a second attach, or an attach after the owner has moved past
        // INITIALIZED.
        if (savedStateOwner.getLifecycle().currentState == LifecycleState.INITIALIZED) {
            if (this.attached) {
                throw new IllegalStateException("SavedStateRegistry was already attached.");
            }
            this.registryController.produce();
            savedStateOwner.getLifecycle().addObserver(new RestarterObserver(1, this));
            // Set only after the observer is added, so a produce call that throws leaves the
            // restarter unattached.
            this.attached = true;
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }
}
