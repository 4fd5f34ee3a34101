/*
 * Read-through state: each getValue call first pushes source.c.f() into target through update,
 * then returns the value of target.u.
 */
package unnamed;

public final class StateValueDelegate implements StateAccess {
    public final LazyValueHolder source;
    public final TransitionValueState target;

    public SelectorLambda valueSelector;

    public SelectorLambda keySelector;

    public StateValueDelegate(LazyValueHolder source, TransitionValueState target,
            V20 valueSelector, V20 keySelector) {
        this.source = source;
        this.target = target;
        this.valueSelector = (SelectorLambda) valueSelector;
        this.keySelector = (SelectorLambda) keySelector;
    }

    @Override
    public final Object getValue() {
        update(source.c.f());
        return target.u.getValue();
    }

    /**
     * Keys come from keySelector and the payload from valueSelector; when source.c.g() is true,
     * target.g also gets the key of valueProvider.a() before the new key from c(), otherwise
     * target.i gets only the new key.
     */
    public final void update(ValueProvider valueProvider) {
        Object newKey = ((V20) this.keySelector).invoke(valueProvider.c());
        if (this.source.c.g()) {
            target.g(((V20) this.keySelector).invoke(valueProvider.a()), newKey, (SyncPayload) ((V20) this.valueSelector).invoke(valueProvider));
        } else {
            target.i(newKey, (SyncPayload) ((V20) this.valueSelector).invoke(valueProvider));
        }
    }
}
