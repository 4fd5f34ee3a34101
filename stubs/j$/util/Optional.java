// Stand-in for the desugar library's j$.util.Optional; wraps a java.util.Optional.
package j$.util;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** Desugared Optional: a value or none, handing each member on to java.util.Optional. */
public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>(java.util.Optional.empty());

    private final java.util.Optional<T> platform;

    private Optional(java.util.Optional<T> platform) {
        this.platform = platform;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Optional<T> of(T value) {
        return new Optional<>(java.util.Optional.of(value));
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    /** The platform Optional holding the same value. */
    public java.util.Optional<T> toPlatform() {
        return platform;
    }

    public boolean isPresent() {
        return platform.isPresent();
    }

    public boolean isEmpty() {
        return platform.isEmpty();
    }

    public T get() {
        if (platform.isEmpty()) {
            throw new NoSuchElementException("No value present");
        }
        return platform.get();
    }

    public void ifPresent(Consumer<? super T> action) {
        platform.ifPresent(action);
    }

    public T orElse(T other) {
        return platform.orElse(other);
    }

    public T orElseGet(Supplier<? extends T> supplier) {
        return platform.orElseGet(supplier);
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        // An empty input gives a new wrapper, not the shared EMPTY the real class returns, so ==
        // against empty() fails though equals holds.
        return new Optional<>(platform.map(mapper));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && platform.equals(((Optional<?>) other).platform);
    }

    @Override
    public int hashCode() {
        return platform.hashCode();
    }

    @Override
    public String toString() {
        return platform.toString();
    }
}
