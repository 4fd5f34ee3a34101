package unnamed;

/**
 * Whether the updater works (the update coordinator's activation state): active, or why not —
 * the installer was found incompatible with this version, the stored trust is corrupt, the
 * signer check has not answered yet, or the app's signer does not allow updates.
 */
public enum UpdaterActivity {
    ACTIVE,
    INSTALLER_INCOMPATIBLE,
    TRUST_STATE_CORRUPT,
    AWAITING_SIGNER,
    SIGNER_INELIGIBLE
}
