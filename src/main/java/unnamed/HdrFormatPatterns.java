/*
 * Holds shared word-bounded patterns for HDR labels: HDR10+ (hdr10+ or hdr10plus), Dolby Vision
 * (dolby vision joined by '.', space, '_' or '-', dovi, or dv not followed by dr), HDR10, HLG and
 * plain HDR.
 */
package unnamed;

public abstract class HdrFormatPatterns {
    public static final IntrinsicsJvm HDR10_PLUS_PATTERN = new IntrinsicsJvm("\\bhdr10\\+|\\bhdr10plus\\b", 0);
    public static final IntrinsicsJvm DOLBY_VISION_PATTERN = new IntrinsicsJvm("(\\bdolby[. _-]vision\\b|\\bdovi\\b|\\bdv\\b(?!dr))", 0);
    public static final IntrinsicsJvm HDR10_PATTERN = new IntrinsicsJvm("\\bhdr10\\b", 0);
    public static final IntrinsicsJvm HLG_PATTERN = new IntrinsicsJvm("\\bhlg\\b", 0);
    public static final IntrinsicsJvm HDR_PATTERN = new IntrinsicsJvm("\\bhdr\\b", 0);
}
