// Stand-in for the desugar library's j$.lang.Iterable$-CC (Iterable default methods); forwards to java.lang.Iterable.
package j$.lang;

import java.util.function.Consumer;

/** Iterable's default methods as static helpers. */
public final class Iterable$_CC {
    private Iterable$_CC() {}

    public static <T> void $default$forEach(Iterable<T> iterable, Consumer<? super T> action) {
        java.util.Objects.requireNonNull(action);
        for (T item : iterable) {
            action.accept(item);
        }
    }
}
