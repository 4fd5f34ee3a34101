/*
 * Wraps a three-argument function as a single modifier element. Folding applies the operation to
 * this element alone, then chaining goes through StringBuilders.combine.
 */
package unnamed;

public final class ExpressionTransformer implements ModifierElement {
    public final Function3 source;

    public ExpressionTransformer(Function3 function3) {
        this.source = function3;
    }

    @Override
    public final Object foldIn(Function2 function2, Object obj) {
        return function2.invoke(obj, this);
    }

    @Override
    public final Modifier4 then(Modifier4 modifier4) {
        return StringBuilders.combine(this, modifier4);
    }

    @Override
    public final boolean all(Function1 function1) {
        // Only this element is tested; unboxing throws if the predicate returns null.
        return (Boolean) function1.invoke(this);
    }
}
