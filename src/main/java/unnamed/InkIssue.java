/*
 * Five fixed constants naming ink issues; their declaration order sets their ordinals.
 */
package unnamed;

public enum InkIssue {
    NO_INK,
    ASPECT,
    TOO_SMALL,
    FEW_PIXELS,
    CONTRAST;
}
