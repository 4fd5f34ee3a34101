// Stand-in for the desugar library's j$.util.stream.IntStream$VivifiedWrapper: converts a platform IntStream to the j$ type.
package j$.util.stream;

/** Converts platform int streams to j$ ones. */
public final class IntStream$VivifiedWrapper {
    private IntStream$VivifiedWrapper() {}

    public static IntStream convert(java.util.stream.IntStream stream) {
        return stream == null ? null : new IntStream(stream);
    }
}
