package unnamed;

/**
 * What parsing and verifying a licence token gives: a rejection, or the verified claims together
 * with the token's payload.
 */
public sealed interface TokenVerification permits TokenRejection, EntitlementEntry {
}
