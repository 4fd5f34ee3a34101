/*
 * View model that gives a back-stack entry a stable UUID kept in its saved state. When the model
 * is cleared, it tells a weakly held state holder to drop that key.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.UUID;

public final class SaveableStateKeyHolder extends ViewModel {
    public WeakReference saveableStateHolderRef;
    public final UUID registryKey;

    public SaveableStateKeyHolder(SavedState savedState) {
        // Reuses a UUID already stored under the fixed name. Otherwise it generates one and stores
        // it, so later instances built from the same saved state get the same key.
        UUID uuid = (UUID) savedState.get("SaveableStateHolder_BackStackEntryKey");
        if (uuid == null) {
            uuid = UUID.randomUUID();
            savedState.set(uuid, "SaveableStateHolder_BackStackEntryKey");
        }
        this.registryKey = uuid;
    }

    @Override
    public final void onCleared() {
        ResultCallback4 saveableStateHolder;
        // The reference must be set before onCleared runs; if it isn't, an uninitialized-property
        // exception is thrown.
        if (saveableStateHolderRef != null) {
            saveableStateHolder = (ResultCallback4) saveableStateHolderRef.get();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }

        // The holder may already have been garbage collected; in that case no callback is made and
        // only the reference is cleared.
        if (saveableStateHolder != null) {
            saveableStateHolder.onCancel(this.registryKey);
        }

        if (saveableStateHolderRef != null) {
            saveableStateHolderRef.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("saveableStateHolderRef");
            throw null;
        }
    }
}
