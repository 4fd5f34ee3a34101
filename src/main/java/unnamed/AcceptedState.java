/*
 * Immutable value bundling a listing, its trust state, a sameAsAccepted flag and optional stable
 * and beta offers. Equality, hashing and printing are defined over all five fields, so two
 * instances built from equal parts compare equal and hash alike, which lets them serve as map
 * keys.
 */
package unnamed;

public final class AcceptedState {

    public final Listing listing;
    public final TrustState state;
    public final boolean sameAsAccepted;
    public final Offer offerStable;
    public final Offer offerBeta;

    public AcceptedState(Listing listing, TrustState state, boolean sameAsAccepted, Offer offerStable, Offer offerBeta) {
        this.listing = listing;
        this.state = state;
        this.sameAsAccepted = sameAsAccepted;
        this.offerStable = offerStable;
        this.offerBeta = offerBeta;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AcceptedState)) {
            return false;
        }
        AcceptedState acceptedState = (AcceptedState) other;
        return Intrinsics.areEqual(this.listing, acceptedState.listing) && Intrinsics.areEqual(this.state, acceptedState.state) && this.sameAsAccepted == acceptedState.sameAsAccepted && Intrinsics.areEqual(this.offerStable, acceptedState.offerStable) && Intrinsics.areEqual(this.offerBeta, acceptedState.offerBeta);
    }

    public final int hashCode() {
        // listing and state have hashCode called directly, so both must be non-null. Either offer
        // may be null and then contributes 0. The flag adds 1231 for true or 1237 for false, the
        // values Boolean.hashCode uses.
        int base = (this.state.hashCode() + (this.listing.hashCode() * 31)) * 31;
        int flag = this.sameAsAccepted ? 1231 : 1237;
        Offer stable = this.offerStable;
        int mixed = (base + flag) * 31;
        int stableHash = stable == null ? 0 : stable.hashCode();
        Offer beta = this.offerBeta;
        return (mixed + stableHash) * 31 + (beta != null ? beta.hashCode() : 0);
    }

    public final String toString() {
        // Prints under the name Accepted, not the class name.
        return "Accepted(listing=" + this.listing + ", state=" + this.state + ", sameAsAccepted=" + this.sameAsAccepted + ", offerStable=" + this.offerStable + ", offerBeta=" + this.offerBeta + ')';
    }
}
