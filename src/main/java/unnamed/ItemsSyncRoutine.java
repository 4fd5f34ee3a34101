/*
 * Suspend lambda that takes a list of items and pushes it into SearchViewModel as its filters,
 * then applies them. invoke binds the list to a new instance through create and runs its body
 * straight away, returning Unit.
 */
package unnamed;

import java.util.List;

public final class ItemsSyncRoutine extends LambdaImpl implements Function2 {
    public Object items;
    public final SearchViewModel owner;

    public ItemsSyncRoutine(SearchViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        List list = (List) first;
        // A new instance is used for each call, so the items field of this lambda is never
        // overwritten by another call.
        ItemsSyncRoutine itemsSyncRoutine = (ItemsSyncRoutine) create((Continuation) second, list);
        Unit unit = Unit.INSTANCE;
        itemsSyncRoutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object items) {
        ItemsSyncRoutine routine = new ItemsSyncRoutine(this.owner, continuation);
        routine.items = items;
        return routine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeNodeHelper.throwOnFailure(obj);
        List items = (List) this.items;
        SearchViewModel viewModel = this.owner;
        // The filters are stored before applyFilters runs, so applying them sees the new list.
        viewModel.setFilters(items);
        viewModel.applyFilters(viewModel, items);
        return Unit.INSTANCE;
    }
}
