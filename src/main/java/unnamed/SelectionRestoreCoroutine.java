/*
 * A one-shot suspend block that restores focus to a saved row index. When the holder has a value,
 * it clears it, clamps the index to the last row and requests focus on the item at that index.
 * invoke binds a fresh copy to the scope through create and runs the body at once with the unit
 * value.
 */
package unnamed;

import java.util.List;

public final class SelectionRestoreCoroutine extends LambdaImpl implements TwoArgFunction {
    public final ValueHolder $indexState;
    public final List $items;
    public final List $rows;
    public Object receiver;

    public SelectionRestoreCoroutine(List list, ValueHolder valueHolder, List list2, SuspendContinuation continuation) {
        super(2, continuation);
        this.$rows = list;
        this.$indexState = valueHolder;
        this.$items = list2;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ScopeContext scopeContext = (ScopeContext) obj;
        SelectionRestoreCoroutine selectionRestoreCoroutine = (SelectionRestoreCoroutine) create((SuspendContinuation) obj2, scopeContext);
        UnitValue unit = UnitValue.INSTANCE;
        selectionRestoreCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.LambdaImpl
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        SelectionRestoreCoroutine selectionRestoreCoroutine = new SelectionRestoreCoroutine(this.$rows, this.$indexState, this.$items, continuation);
        selectionRestoreCoroutine.receiver = obj;
        return selectionRestoreCoroutine;
    }

    @Override // unnamed.LambdaImpl
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        ScopeContext scopeContext = (ScopeContext) this.receiver;
        float f = SearchScreenKt.HorizontalPadding;
        ValueHolder valueHolder = this.$indexState;
        Integer num = (Integer) valueHolder.getValue();
        UnitValue unit = UnitValue.INSTANCE;
        if (num != null) {
            int intValue = num.intValue();
            // Cleared before the focus request, so a saved index is used only once, even when
            // focusing fails.
            valueHolder.setValue(null);
            List list = this.$rows;
            // With no rows there is nothing to clamp against, so focus is left alone, although the
            // saved index has already been dropped.
            if (!list.isEmpty()) {
                int lastIndex = CollectionsUtil.lastIndex(list);
                // Clamped against rows, then used to index items; e.g. a saved index of 7 with 5
                // rows requests focus on item 4.
                if (intValue > lastIndex) {
                    intValue = lastIndex;
                }
                List list2 = this.$items;
                try {
                    FocusTarget.requestFocus((FocusTarget) list2.get(intValue));
                } catch (Throwable th) {
                    Results.createFailure(th);
                }
            }
        }
        return unit;
    }
}
