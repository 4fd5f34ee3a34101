/*
 * Outcomes of an install check, from waiting for a signer to an exhausted budget.
 */
package unnamed;

public enum InstallVerdict {
    AWAITING_SIGNER,
    SIGNER_INELIGIBLE,
    INSTALLER_INCOMPATIBLE,
    TRUST_STATE_CORRUPT,
    BUDGET_EXHAUSTED
}
