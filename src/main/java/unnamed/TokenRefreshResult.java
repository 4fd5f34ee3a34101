package unnamed;

/**
 * What refreshing the MDBList tokens with the auth client gives: {@link RefreshedTokens} with the
 * new token pair, or a failure. MdbListAuthClient.kt names it RefreshOutcome, a name the
 * entitlement refresh also uses.
 */
public interface TokenRefreshResult {
}
