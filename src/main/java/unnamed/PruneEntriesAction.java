/*
 * Coroutine body that prunes stored back-stack entries while a source's current value still equals
 * the focused value. Calling invoke builds a fresh instance bound to the given continuation and
 * runs it at once; create copies the four captured references, so every run works on the same map,
 * state and store. When the check passes, each entry in the items state is removed through the
 * store's remover, then every map key other than the focused entry's key is removed from the map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PruneEntriesAction extends LambdaImpl implements Function2 {
    public final ResourceHolder stateHolder;
    public final Map entries;
    public final StateAccess itemsState;
    public final EntryStore storage;

    public PruneEntriesAction(
            ResourceHolder resourceHolder,
            Map map,
            StateAccess stateAccess,
            EntryStore entryStore,
            Continuation continuation) {
        super(2, continuation);
        this.stateHolder = resourceHolder;
        this.entries = map;
        this.itemsState = stateAccess;
        this.storage = entryStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PruneEntriesAction pruneEntriesAction = (PruneEntriesAction) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        pruneEntriesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PruneEntriesAction(this.stateHolder, this.entries, this.itemsState, this.storage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result carries a failure, before any pruning happens.
        ResultKt.throwOnFailure(obj);
        ResourceHolder resourceHolder = this.stateHolder;
        Object current = resourceHolder.source.current();
        LayoutState2 layoutState2 = resourceHolder.focusState;
        // Nothing is pruned unless the source's current value equals the focused value.
        if (Intrinsics.areEqual(current, layoutState2.getValue())) {
            for (NavBackStackEntry2 navBackStackEntry2 : (List<NavBackStackEntry2>) this.itemsState.getValue()) {
                this.storage.remover().remove(navBackStackEntry2);
            }
            // Drop every entry except the one belonging to the current destination
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Map map = this.entries;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (!Intrinsics.areEqual(entry.getKey(), ((NavBackStackEntry2) layoutState2.getValue()).key)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            // Keys are gathered into a separate map first and removed afterwards, because removing
            // from map while iterating its own entrySet fails fast with a
            // ConcurrentModificationException on the standard java.util maps.
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                map.remove(entry.getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
