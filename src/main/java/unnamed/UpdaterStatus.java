/*
 * Immutable value describing the updater: a freshness tier, an optional offer, an optional
 * no-offer reason, the current activity, whether a check is running and an optional last check.
 * DEFAULT_STATUS supplies the starting value.
 */
package unnamed;

/**
 * Snapshot of the auto-updater state.
 */
public final class UpdaterStatus {
    public final FreshnessLevel tier;
    public final UpdateOffer offer;
    public final NoOfferReason noOffer;
    public final UpdaterActivity activity;
    public final boolean checking;
    public final UpdaterLastCheck lastCheck;


    public UpdaterStatus(FreshnessLevel tier,
                         UpdateOffer offer,
                         NoOfferReason noOffer,
                         UpdaterActivity activity,
                         boolean checking,
                         UpdaterLastCheck lastCheck) {
        this.tier = tier;
        this.offer = offer;
        this.noOffer = noOffer;
        this.activity = activity;
        this.checking = checking;
        this.lastCheck = lastCheck;
    }


    public final String toString() {
        return "UpdaterStatus(tier=" + this.tier + ", offer=" + this.offer + ", noOffer=" + this.noOffer + ", activity=" + this.activity + ", checking=" + this.checking + ", lastCheck=" + this.lastCheck + ")";
    }


    /**
     * tier and activity are hashed without null checks, so they must be non-null. offer, noOffer
     * and lastCheck add 0 when absent. Each step multiplies by 31 before adding the next field.
     */
    public final int hashCode() {
        int hashCode = (this.tier.hashCode()) * 31;
        UpdateOffer offer = this.offer;
        int hashCode2 = (hashCode + (offer == null ? 0 : offer.hashCode())) * 31;
        NoOfferReason g0Var = this.noOffer;
        int hashCode3 = (((((hashCode2 + (g0Var == null ? 0 : g0Var.hashCode())) * 31) + (this.activity.hashCode())) * 31) + Boolean.hashCode(this.checking)) * 31;
        UpdaterLastCheck ruVar = this.lastCheck;
        return hashCode3 + (ruVar != null ? ruVar.hashCode() : 0);
    }


    /**
     * tier, noOffer and activity are compared by identity, which suits single-instance constants.
     * offer and lastCheck are compared by value, and two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdaterStatus)) {
            return false;
        }
        UpdaterStatus tVard = (UpdaterStatus) obj;
        if (this.tier != tVard.tier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offer, tVard.offer)) {
            return false;
        }
        if (this.noOffer != tVard.noOffer) {
            return false;
        }
        if (this.activity != tVard.activity) {
            return false;
        }
        if (this.checking != tVard.checking) {
            return false;
        }
        return Intrinsics.areEqual(this.lastCheck, tVard.lastCheck);
    }

    public static final UpdaterStatusCompanion Companion = new UpdaterStatusCompanion();

    /**
     * Starting value: tier CURRENT and activity AWAITING_SIGNER, with no offer, no reason, no last
     * check and no check running.
     */
    public static final UpdaterStatus DEFAULT_STATUS = new UpdaterStatus(FreshnessLevel.CURRENT, null, null, UpdaterActivity.AWAITING_SIGNER, false, null);

}
