/*
 * Media output target: it takes a seek map, gives track outputs by id and type, and can be
 * flushed.
 */
package unnamed;

public interface FrameSink {

    public static final EmptyMarker2 Companion = new EmptyMarker2(26);

    void attach(
            SeekMap seekMap
    );

    void flush();

    TrackOutput obtainSurface(
            int id,
            int type
    );
}
