/*
 * Adapts a lambda object to java.util.function.DoubleUnaryOperator: applyAsDouble boxes the
 * argument, invokes the lambda and unboxes the Number it returns.
 */
package unnamed;

import j$.util.function.DoubleUnaryOperator$_CC;

import java.util.function.DoubleUnaryOperator;

public final class DoubleUnaryOperatorAdapter implements DoubleUnaryOperator {

    public final int mode;

    public final LambdaBase function;

    public DoubleUnaryOperatorAdapter(LambdaBase lambdaBase, int mode) {
        this.mode = mode;
        this.function = lambdaBase;
    }

    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        int mode = this.mode;
        // Chains through the desugaring runtime's default method, so the result applies this
        // operator first, then the given one.
        return DoubleUnaryOperator$_CC.$default$andThen(this, doubleUnaryOperator);
    }

    @Override
    public final double applyAsDouble(double value) {
        switch (this.mode) {
            case 0:
                Double boxed = value;
                // The lambda must return a Number, otherwise this cast throws ClassCastException.
                return ((Number) ((InvokableLambda) this.function).invoke(boxed)).doubleValue();
            default:
                Double boxedValue = value;
                return ((Number) ((InvokableLambda) this.function).invoke(boxedValue)).doubleValue();
        }
    }

    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        int mode = this.mode;
        // The composed operator runs the given one first and feeds its result into this one.
        return DoubleUnaryOperator$_CC.$default$compose(this, doubleUnaryOperator);
    }
}
