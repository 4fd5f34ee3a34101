// Stand-in for the desugar library's j$.util.Collection$-CC (Collection default methods); forwards to java.util.Collection.
package j$.util;

import java.util.function.IntFunction;

/** Collection's default methods, as desugared code calls them, in the j$ types. */
public final class Collection$_CC {
    private Collection$_CC() {}

    public static <E> j$.util.stream.Stream<E> $default$parallelStream(java.util.Collection<E> collection) {
        return j$.util.stream.Stream.wrap(java.util.Spliterators.spliterator(collection, 0), true);
    }

    public static <E> Spliterator<E> $default$spliterator(java.util.Collection<E> collection) {
        return new Spliterator<>(java.util.Spliterators.spliterator(collection, 0));
    }

    public static <E> j$.util.stream.Stream<E> $default$stream(java.util.Collection<E> collection) {
        return j$.util.stream.Stream.wrap(java.util.Spliterators.spliterator(collection, 0), false);
    }

    public static <E, T> T[] $default$toArray(java.util.Collection<E> collection, IntFunction<T[]> generator) {
        return collection.toArray(generator.apply(0));
    }
}
