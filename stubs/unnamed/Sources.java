// Stand-in for okio.Okio (buffer) under its renamed name Sources.
package unnamed;

/** source.buffer(): reads the source through a buffer. */
public final class Sources {
    private Sources() {
    }

    public static RealBufferedInput buffer(Source source) {
        return new RealBufferedInput(source);
    }
}
