/*
 * Adapts a Function1 to java.util.function.Function, with andThen and compose delegating to the j$
 * library's default implementations.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class FunctionAdapter implements Function {
    public final int variant;
    public final Function1 mapper;

    public FunctionAdapter(int i, Function1 function1) {
        this.variant = i;
        this.mapper = function1;
    }

    @Override
    public final Function andThen(Function function) {
        int variant = this.variant;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Both variants do the same thing. The mapper must be a LambdaDispatcher3 and must return
        // a MappedResult, otherwise the casts throw ClassCastException.
        switch (this.variant) {
            case 0:
                return (MappedResult) ((LambdaDispatcher3) this.mapper).invoke(obj);
            default:
                return (MappedResult) ((LambdaDispatcher3) this.mapper).invoke(obj);
        }
    }

    @Override
    public final Function compose(Function function) {
        int variant = this.variant;
        return Function$_CC.$default$compose(this, function);
    }
}
