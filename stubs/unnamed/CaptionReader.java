// Stand-in for a renamed media3 reader of caption data carried in video (SEI) messages.
package unnamed;

/** Holds the tracks that caption samples go to. */
public final class CaptionReader {
    public TrackSink[] outputs;

    public CaptionReader(TrackSink[] outputs) {
        this.outputs = outputs;
    }
}
