/*
 * Holds the claims of a licence token that passed verification, as one of LicenceResult's two
 * outcomes. Equality and hash depend only on the claims.
 */
package unnamed;

import com.dordavan.core.entitlement.token.EntitlementClaims;

/**
 * A licence token that passed every check, with the claims it carries.
 */
public final class LicenceGranted implements LicenceResult {
    public final EntitlementClaims claims;

    public LicenceGranted(EntitlementClaims claims) {
        Intrinsics.checkNotNullParameter(claims, "claims");
        this.claims = claims;
    }

    @Override
    public boolean equals(Object other) {
        // Two grants with equal claims are equal even when they are different objects.
        return this == other || other instanceof LicenceGranted && claims.equals(((LicenceGranted) other).claims);
    }

    @Override
    public int hashCode() {
        return claims.hashCode();
    }

    @Override
    public String toString() {
        return "Granted(claims=" + claims + ")";
    }
}
