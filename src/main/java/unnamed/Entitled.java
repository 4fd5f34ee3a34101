/*
 * EntitlementState variant carrying EntitlementClaims; two instances are equal when Cd0.u accepts
 * their claims.
 */
package unnamed;

import com.dordavan.core.entitlement.token.EntitlementClaims;

public final class Entitled implements EntitlementState {

    /**
     * Sole field, so equality, hash and text derive from it alone.
     */
    public final EntitlementClaims claims;

    public Entitled(EntitlementClaims claims) {
        this.claims = claims;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Entitled)) return false;
        Entitled that = (Entitled) other;
        if (!Cd0.u(claims, that.claims)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike the other data classes here, no multiplier is applied: the hash is just the
        // claims' hash.
        return claims.hashCode();
    }

    @Override
    public String toString() {
        return "Entitled(claims=" + claims + ")";
    }
}
