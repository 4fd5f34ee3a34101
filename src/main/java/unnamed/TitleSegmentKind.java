/*
 * Seven tags for title segments, from KEEP through SEQUEL_PART, with no data or methods attached.
 */
package unnamed;

public enum TitleSegmentKind {
    KEEP,
    PACK_WORD,
    PACK_YEAR_RANGE,
    OTHER_YEAR,
    SEQUEL_WORD,
    SEQUEL_NUMBER,
    SEQUEL_PART;


}
