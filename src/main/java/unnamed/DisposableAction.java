/*
 * Runs one of three cleanup steps, chosen by kind, when dispose is called; owner, key and extra
 * hold that step's objects. Kind 0 drops a key from an entry collection and from a transition
 * scope's target sizes. Kind 1 marks a back-stack entry's transition complete and removes the
 * entry. Any other kind evicts a cache entry and stores or clears its saved state. The second
 * constructor fixes kind 1 and places the navigator in key and the list in owner, matching the
 * casts in dispose.
 */
package unnamed;

import java.util.Map;

public final class DisposableAction implements DisposableResult {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object extra;

    public DisposableAction(Object owner, Object key, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                EntryCollection entries = (EntryCollection) owner;
                Object key = this.key;
                entries.remove(key);
                ((ContentTransitionScope) extra).targetSizes.remove(key);
                return;
            }
            case 1: {
                NavigatorBase navigatorBase = (DialogEntryNavigator) key;
                NavBackStackEntry2 entry = (NavBackStackEntry2) extra;
                navigatorBase.getState().markTransitionComplete(entry);
                ((EntryCollection) owner).remove(entry);
                return;
            }
            default: {
                SavedStateHolder holder = (SavedStateHolder) owner;
                CacheMap cache = holder.cache;
                Object key = this.key;
                Object removed = cache.remove(key);
                SavedStateOwner stateOwner = (SavedStateOwner) extra;
                // Only save state if the removed registry is still this owner's
                if (removed == stateOwner) {
                    Map map = stateOwner.getState();
                    // An empty state map removes the key from savedStates instead of storing an
                    // empty map.
                    if (map.isEmpty()) {
                        holder.savedStates.remove(key);
                    } else {
                        holder.savedStates.put(key, map);
                    }
                }
                return;
            }
        }
    }

    public DisposableAction(DialogEntryNavigator dialogNavigator, NavBackStackEntry2 navBackStackEntry2, EntryCollection listStorage) {
        this.kind = 1;
        this.key = dialogNavigator;
        this.extra = navBackStackEntry2;
        this.owner = listStorage;
    }
}
