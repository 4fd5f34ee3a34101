// Stand-in for Compose UI's Paragraph (AndroidParagraph) under its minified name ma.
package unnamed;

/**
 * A paragraph laid out within constraints, at most {@link #maxLines} lines with the given overflow.
 * The stand-in lays out and draws nothing; it keeps what the paragraph was made from.
 */
public final class ma {
    public final qa intrinsics;
    public final int maxLines;
    /** The overflow's ordinal (1: ellipsis). */
    public final int overflow;
    /** The packed constraints. */
    public final long constraints;

    public ma(qa intrinsics, int maxLines, int overflow, long constraints) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.constraints = constraints;
    }
}
