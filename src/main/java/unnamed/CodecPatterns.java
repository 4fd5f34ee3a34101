/*
 * Holds five shared AppLogger instances built from word-bounded patterns for codec names; the
 * first, for example, accepts hevc, h265, h.265 or x265.
 */
package unnamed;

public abstract class CodecPatterns {
    public static final AppLogger hevcPattern = new AppLogger("\\b(hevc|h\\.?265|x265)\\b", 0);
    public static final AppLogger av1Pattern = new AppLogger("\\bav1\\b", 0);
    public static final AppLogger vp9Pattern = new AppLogger("\\bvp9\\b", 0);
    public static final AppLogger mpeg2Pattern = new AppLogger("\\bmpeg-?2\\b", 0);
    public static final AppLogger h264Pattern = new AppLogger("\\b(h\\.?264|x264|avc)\\b", 0);
}
