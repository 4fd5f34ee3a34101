// Stand-in for the media player library's codec description (MediaCodecInfo) under its minified name.
package unnamed;

/** A decoder's description, as the media codec configuration carries it; callers only pass it on. */
public class LA0 {
}
