/*
 * An invalid licence result carrying the token error reason and, optionally, the claims that were
 * verified. It has value equality over both fields.
 */
package unnamed;

import com.dordavan.core.entitlement.token.EntitlementClaims;

public final class InvalidEntitlement implements LicenceResult {
    public final TokenErrorCode reason;
    public final EntitlementClaims verifiedClaims;

    /**
     * Leaves verifiedClaims null for callers that only have a reason.
     */
    public InvalidEntitlement(TokenErrorCode tokenErrorCode) {
        this(tokenErrorCode, null);
    }

    public InvalidEntitlement(TokenErrorCode tokenErrorCode, EntitlementClaims entitlementClaims) {
        this.reason = tokenErrorCode;
        this.verifiedClaims = entitlementClaims;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidEntitlement)) {
            return false;
        }
        InvalidEntitlement aVar = (InvalidEntitlement) obj;
        // Reasons are compared by reference rather than by equals.
        if (this.reason != aVar.reason) {
            return false;
        }
        // areEqual tolerates nulls, so two results that both lack claims are equal.
        if (!Intrinsics.areEqual(this.verifiedClaims, aVar.verifiedClaims)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Missing claims contribute 0 to the hash.
        int hashCode = this.reason.hashCode() * 31;
        EntitlementClaims claimsVar = this.verifiedClaims;
        return hashCode + (claimsVar == null ? 0 : claimsVar.hashCode());
    }

    public final String toString() {
        return "Invalid(reason=" + this.reason + ", verifiedClaims=" + this.verifiedClaims + ")";
    }
}
