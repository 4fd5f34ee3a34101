package unnamed;

/**
 * Whether the updater may offer updates: only {@link #ACTIVE} does; the others say why it is
 * idle (the app's signer not yet checked, or not eligible; the installer or the stored trust state
 * unusable).
 */
public enum UpdaterActivity {
    ACTIVE,
    AWAITING_SIGNER,
    SIGNER_INELIGIBLE,
    INSTALLER_INCOMPATIBLE,
    TRUST_STATE_CORRUPT
}
