/*
 * Lists the phases an attempt passes through, from a direct try to confirmed or failed.
 */
package unnamed;

public enum AttemptPhase {
    DirectAttempt,
    Adapting,
    AdaptedAttempt,
    Confirmed,
    Failed
}
