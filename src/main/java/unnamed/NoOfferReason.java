/*
 * Reasons why no update is offered, each constant carrying its matching UpdateCheckOutcome in
 * reason.
 */
package unnamed;

public enum NoOfferReason {
    UPDATER_INACTIVE(UpdateCheckOutcome.NO_OFFER_UPDATER_INACTIVE),
    NO_LISTING(UpdateCheckOutcome.NO_OFFER_NO_LISTING),
    WITHDRAWN(UpdateCheckOutcome.NO_OFFER_WITHDRAWN),
    HARD_STOPPED(UpdateCheckOutcome.NO_OFFER_HARD_STOPPED),
    MIN_SDK(UpdateCheckOutcome.NO_OFFER_MIN_SDK),
    NOT_NEWER(UpdateCheckOutcome.NO_OFFER_NOT_NEWER);

    /**
     * Fixed per constant; for example MIN_SDK.reason is NO_OFFER_MIN_SDK.
     */
    public final UpdateCheckOutcome reason;

    NoOfferReason(UpdateCheckOutcome reason) {
        this.reason = reason;
    }
}
