/*
 * Context element that serves as its own key: fold applies the operation once to itself, any tests
 * the predicate on itself alone, and plus delegates to StringBuilders.plus.
 */
package unnamed;

public final class WrappedContextElement implements ContextElement {
    public final ElementValue element;

    public WrappedContextElement(ElementValue element) {
        this.element = element;
    }

    @Override
    public ElementChain plus(ElementChain context) {
        return StringBuilders.plus(this, context);
    }

    @Override
    public Object fold(FoldOperation operation, Object object) {
        return operation.apply(object, this);
    }

    @Override
    public boolean any(Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public Object getKey() {
        return this;
    }
}
