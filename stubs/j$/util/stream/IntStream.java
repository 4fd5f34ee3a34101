// Stand-in for the desugar library's j$.util.stream.IntStream; wraps a java.util.stream.IntStream.
package j$.util.stream;

/** A desugared int stream that holds the platform stream it stands for. */
public final class IntStream {
    private final java.util.stream.IntStream platform;

    public IntStream(java.util.stream.IntStream platform) {
        this.platform = platform;
    }

    public java.util.stream.IntStream toPlatform() {
        return platform;
    }

    public int[] toArray() {
        return platform.toArray();
    }

    public long count() {
        return platform.count();
    }
}
