// Stand-in for the desugar library's j$.util.Spliterator$Wrapper: converts a j$ spliterator to the platform type.
package j$.util;

/** Converts j$ spliterators back to java.util ones. */
public final class Spliterator$Wrapper {
    private Spliterator$Wrapper() {}

    public static <T> java.util.Spliterator<T> convert(Spliterator<T> spliterator) {
        return spliterator == null ? null : spliterator.toPlatform();
    }
}
