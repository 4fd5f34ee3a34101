// Stand-in for the desugar library's j$.util.function.DoubleUnaryOperator$-CC; forwards to java.util.function.DoubleUnaryOperator.
package j$.util.function;

import java.util.function.DoubleUnaryOperator;

/** DoubleUnaryOperator's default methods as static helpers. */
public final class DoubleUnaryOperator$_CC {
    private DoubleUnaryOperator$_CC() {}

    public static DoubleUnaryOperator $default$andThen(DoubleUnaryOperator first, DoubleUnaryOperator after) {
        java.util.Objects.requireNonNull(after);
        return value -> after.applyAsDouble(first.applyAsDouble(value));
    }

    public static DoubleUnaryOperator $default$compose(DoubleUnaryOperator last, DoubleUnaryOperator before) {
        java.util.Objects.requireNonNull(before);
        return value -> last.applyAsDouble(before.applyAsDouble(value));
    }
}
