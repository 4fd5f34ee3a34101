/*
 * Challenge variant carrying one issued MdbList device-authorization response, with value
 * semantics: two instances are equal when their responses are equal, the hash is the response's
 * own, and toString prints it as Issued(challenge=...).
 */
package unnamed;

import com.dordavan.core.connections.api.MdbListDeviceAuthorizationDto;

public final class IssuedChallenge implements Challenge {
    public final MdbListDeviceAuthorizationDto challenge;

    public IssuedChallenge(MdbListDeviceAuthorizationDto challenge) {
        this.challenge = challenge;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuedChallenge)) {
            return false;
        }
        IssuedChallenge issuedChallenge = (IssuedChallenge) obj;
        return Checks.areEqual(challenge, issuedChallenge.challenge);
    }

    public final int hashCode() {
        return this.challenge.hashCode();
    }

    public final String toString() {
        return "Issued(challenge=" + this.challenge + ")";
    }
}
