/*
 * Immutable TokenVerification value pairing entitlement claims with a JSON token object; the
 * constructor stores both as given, unchecked.
 */
package unnamed;

import com.dordavan.core.entitlement.token.EntitlementClaims;
import kotlinx.serialization.json.JsonObject;

public final class EntitlementEntry implements TokenVerification {
   public final EntitlementClaims claims;
   public final JsonObject token;

   public EntitlementEntry(EntitlementClaims claims, JsonObject token) {
      this.claims = claims;
      this.token = token;
   }
}
