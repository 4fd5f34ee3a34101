// Stand-in for the desugar library's j$.util.stream.Stream; wraps a java.util.stream.Stream.
package j$.util.stream;

import java.util.stream.StreamSupport;

/** A desugared stream that holds the platform stream it stands for. */
public final class Stream<T> {
    private final java.util.stream.Stream<T> platform;

    public Stream(java.util.stream.Stream<T> platform) {
        this.platform = platform;
    }

    /** A stream over the spliterator's elements. */
    public static <T> Stream<T> wrap(java.util.Spliterator<T> spliterator, boolean parallel) {
        return new Stream<>(StreamSupport.stream(spliterator, parallel));
    }

    public java.util.stream.Stream<T> toPlatform() {
        return platform;
    }
}
