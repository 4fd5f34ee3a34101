/*
 * Builds the body of a LazyColumn. When invoked on the list scope, it registers one entry per
 * element of items through SharedHelpers.items, passing a LazyListLambda over the same list and
 * the per-item content wrapped in Dx. On each invocation, every captured field is handed unchanged
 * to a new LazyListItemContent, which does the per-item work.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LazyListContent implements Function1 {
    public final int index;
    public final List items;
    public final List keys;
    public final Map extras;
    public final Clock2 itemProvider;
    public final ContentSlots contentSlots;
    public final Modifier3 stateHolder;
    public final ListCallbacks callbacks;
    public final PlaybackStore scope;
    public final Function2 selector;
    public final Function1 nested;

    /**
     * The parameter order differs from the field order. Callers pass items, stateHolder, index,
     * keys, itemProvider, selector, contentSlots, scope, extras, callbacks, and then the nested
     * function.
     */
    public LazyListContent(List items, Modifier3 stateHolder, int index, List keys, Clock2 itemProvider, Function2 selector, ContentSlots contentSlots, PlaybackStore scope, Map extras, ListCallbacks callbacks, Function1 function1) {
        this.items = items;
        this.stateHolder = stateHolder;
        this.index = index;
        this.keys = keys;
        this.itemProvider = itemProvider;
        this.selector = selector;
        this.contentSlots = contentSlots;
        this.scope = scope;
        this.extras = extras;
        this.callbacks = callbacks;
        this.nested = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        // The receiver scope must be non-null; a null fails here before anything is registered.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List list = this.items;
        // The count is read at each invocation, so an empty list registers zero entries, and later
        // changes to the list object show up on the next call.
        int size = list.size();
        LazyListLambda lazyListLambda = new LazyListLambda(1, list);
        Modifier3 modifier3 = this.stateHolder;
        ListCallbacks listCallbacks = this.callbacks;
        Function1 function1 = this.nested;
        int i = this.index;
        List list2 = this.keys;
        Clock2 clock2 = this.itemProvider;
        Function2 function2 = this.selector;
        ContentSlots slots = this.contentSlots;
        PlaybackStore playbackStore = this.scope;
        Map map = this.extras;
        // The item content gets the same list instance that is counted above, so the index range
        // given to it matches that list's size at this moment.
        LazyListItemContent itemContent = new LazyListItemContent(list, modifier3, i, list2, clock2, function2, slots, playbackStore, map, listCallbacks, function1);
        SharedHelpers.items(listScope, size, lazyListLambda, new Dx(-709264670, itemContent, true));
        return Unit.INSTANCE;
    }
}
