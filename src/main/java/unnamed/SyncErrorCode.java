/*
 * Lists nine failure codes. ordinal() follows declaration order, so reordering the constants
 * changes those values.
 */
package unnamed;

public enum SyncErrorCode {
    ANCHOR_MISSING,
    ANCHOR_REFUSED,
    TRUST_STATE_UNREADABLE,
    TRUST_STATE_CORRUPT,
    PERSIST_FAILED,
    LISTING_NOT_FOUND,
    LISTING_UNREACHABLE,
    LISTING_REFUSED,
    INTERNAL_ERROR,
}
