package unnamed;

/**
 * The source badge of a stream option (StreamUtils.qualityTag): the kind of release the stream was
 * made from, as the badge shows it, and whether the badge is drawn muted.
 */
public final class ReleaseSourceTag {
    /** The badge text (REMUX, BLU-RAY, WEB-DL, CAM). */
    public final String label;
    /** True when the badge is drawn in the muted colour rather than the label's own. */
    public final boolean detail;

    public ReleaseSourceTag(String label, boolean detail) {
        this.label = label;
        this.detail = detail;
    }
}
