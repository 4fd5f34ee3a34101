// Stand-in for the desugar library's j$.util.Collection: the stream members that desugared collections add.
package j$.util;

/**
 * The j$ side of a collection: its stream and spliterator in the desugared types. Collections
 * that implement it also implement java.util.Collection.
 */
public interface Collection<E> {
    j$.util.stream.Stream<E> parallelStream_2();

    Spliterator<E> spliterator_2();

    j$.util.stream.Stream<E> stream_2();
}
