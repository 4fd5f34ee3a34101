// Stand-in for the media player library's track format (Format) under its minified name.
package unnamed;

/** A track's format, as the media codec configuration and the track lists carry it; callers only pass it on. */
public class f20 {
}
