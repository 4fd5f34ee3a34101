/*
 * Declares 24 reasons, grouped by name prefix into anchor, chain, listing, trust, check and
 * no-offer results. Ordinals follow declaration order, so inserting or moving a constant changes
 * ordinal values.
 */
package unnamed;

/**
 * The reasons an update check can end with.
 */
public enum UpdateCheckOutcome {
    ANCHOR_MISSING,
    ANCHOR_REFUSED,
    ANCHOR_ADOPTED_FRESH,
    ANCHOR_EPOCH_BUMP,
    ANCHOR_FAST_FORWARD,
    CHAIN_UNREACHABLE,
    CHAIN_STEP_BUDGET,
    LISTING_NOT_FOUND,
    LISTING_UNREACHABLE,
    LISTING_ACCEPTED,
    TRUST_PERSIST_FAILED,
    TRUST_STATE_CORRUPT,
    TRUST_STATE_UNREADABLE,
    CHECK_BUDGET_EXHAUSTED,
    CHECK_INTERNAL_ERROR,
    COLD_START_SWEEP_FAILED,
    LAST_SOFT_NO_OFFER,
    MANDATORY_NO_OFFER,
    NO_OFFER_UPDATER_INACTIVE,
    NO_OFFER_NO_LISTING,
    NO_OFFER_WITHDRAWN,
    NO_OFFER_HARD_STOPPED,
    NO_OFFER_MIN_SDK,
    NO_OFFER_NOT_NEWER
}
