package unnamed;

/**
 * The case numbers the update flow's switch over {@link NoOfferReason} compiled to: 1 for
 * NO_LISTING (a no-offer screen only when the last check failed for another reason than an
 * unreachable listing), 2 to 6 for the other reasons, which always mean no offer.
 */
public final class NoOfferReasonSwitchMap {
    public static final int[] $SwitchMap$unnamed$NoOfferReason;

    static {
        int[] cases = new int[NoOfferReason.values().length];
        cases[NoOfferReason.NO_LISTING.ordinal()] = 1;
        cases[NoOfferReason.UPDATER_INACTIVE.ordinal()] = 2;
        cases[NoOfferReason.WITHDRAWN.ordinal()] = 3;
        cases[NoOfferReason.HARD_STOPPED.ordinal()] = 4;
        cases[NoOfferReason.MIN_SDK.ordinal()] = 5;
        cases[NoOfferReason.NOT_NEWER.ordinal()] = 6;
        $SwitchMap$unnamed$NoOfferReason = cases;
    }

    private NoOfferReasonSwitchMap() {
    }
}
