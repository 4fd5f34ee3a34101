/*
 * Three outcomes for an entitlement: not needed, obtained, or absent or expired.
 */
package unnamed;

public enum EntitlementStatus {
   NOT_REQUIRED,
   ACQUIRED,
   MISSING_OR_EXPIRED;
}
