// Stand-in for the desugar library's j$.util.Spliterator; wraps a java.util.Spliterator.
package j$.util;

/** A desugared spliterator that holds the platform one it stands for. */
public final class Spliterator<T> {
    private final java.util.Spliterator<T> platform;

    public Spliterator(java.util.Spliterator<T> platform) {
        this.platform = platform;
    }

    public java.util.Spliterator<T> toPlatform() {
        return platform;
    }
}
