// Stand-in for media3's TrackOutput under its renamed name TrackSink.
package unnamed;

/** Where an extractor writes one track's samples; the device stand-in decodes nothing, so it is only a type. */
public interface TrackSink {
}
