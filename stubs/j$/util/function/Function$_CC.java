// Stand-in for the desugar library's j$.util.function.Function$-CC (Function default methods); forwards to java.util.function.Function.
package j$.util.function;

import java.util.function.Function;

/** Function's default methods as static helpers. */
public final class Function$_CC {
    private Function$_CC() {}

    public static <T, R, V> Function<T, V> $default$andThen(Function<T, R> first, Function<? super R, ? extends V> after) {
        java.util.Objects.requireNonNull(after);
        return value -> after.apply(first.apply(value));
    }

    public static <T, R, V> Function<V, R> $default$compose(Function<T, R> last, Function<? super V, ? extends T> before) {
        java.util.Objects.requireNonNull(before);
        return value -> last.apply(before.apply(value));
    }
}
