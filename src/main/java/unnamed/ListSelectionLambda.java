/*
 * Renders one back-stack entry inside a ContentScope, depending on whether the list is expanded.
 * When isExpanded is false, the entry is matched against the history list; when it is true, the
 * entry is used as given. A non-null entry has its content remembered and passed to
 * EntryOwnersProvider.provide together with stateHolder.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListSelectionLambda extends LambdaBase implements Function4 {
    public final EntryStateHolder stateHolder;
    public final MutableState isExpanded;
    public final StateAccess historyList;

    public ListSelectionLambda(EntryStateHolder stateHolder, MutableState isExpanded, StateAccess historyList) {
        super(4);
        this.stateHolder = stateHolder;
        this.isExpanded = isExpanded;
        this.historyList = historyList;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ContentScope scope = (ContentScope) p1;
        BackStackEntry entry = (BackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        // When not expanded, keep the entry only if it is still in the history (searched from the end)
        if (!(Boolean) isExpanded.getValue()) {
            List entries = (List) historyList.getValue();
            ListIterator iterator = entries.listIterator(entries.size());
            while (true) {
                Object candidate;
                if (iterator.hasPrevious()) {
                    candidate = iterator.previous();
                    // The loop yields the last element equal to entry, or null when no element
                    // matches or the list is empty. A null result skips rendering entirely.
                    if (!Intrinsics.areEqual(entry, (BackStackEntry) candidate)) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                entry = (BackStackEntry) candidate;
                break;
            }
        }
        if (entry != null) {
            // After a search, entry is the list's own element rather than the argument. This
            // matters when equality is looser than identity.
            ComposableLambda content = ComposableLambdaFactory.remember(-1263531443, new EntryContentLambda(entry, 9, scope), composer);
            EntryOwnersProvider.provide(entry, stateHolder, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
