// Stand-in for the desugar library's j$.util.stream.Stream$Wrapper: converts a j$ stream to the platform type.
package j$.util.stream;

/** Converts j$ streams back to java.util.stream ones. */
public final class Stream$Wrapper {
    private Stream$Wrapper() {}

    public static <T> java.util.stream.Stream<T> convert(Stream<T> stream) {
        return stream == null ? null : stream.toPlatform();
    }
}
