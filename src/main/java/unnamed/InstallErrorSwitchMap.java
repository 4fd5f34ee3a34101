/*
 * Builds lookup tables at class load that turn enum ordinals into small consecutive case numbers.
 * The UpdateSkipReason table is published in the one static field, while the UpdateFailure and
 * UpdatePhase tables are built in local arrays within the same static block. Each table is sized
 * from values(), so every slot that is not assigned keeps the default 0.
 */
package unnamed;

public abstract class InstallErrorSwitchMap {
    /**
     * Indexed by UpdateSkipReason.ordinal(); NO_LISTING through NOT_NEWER map to 1 through 6 in
     * the order written below, and 0 means no case number was assigned.
     */
    public static final int[] $SwitchMap$unnamed$UpdateSkipReason;

    static {
        // Sizing from values().length means a constant added to the enum gets a slot holding 0
        // instead of causing an out-of-range index.
        int[] skipReasons = new int[UpdateSkipReason.values().length];
        // Each assignment sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError, which is caught; only that one slot stays at 0 while the rest are
        // still filled.
        try {
            skipReasons[UpdateSkipReason.NO_LISTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            skipReasons[UpdateSkipReason.UPDATER_INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            skipReasons[UpdateSkipReason.WITHDRAWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            skipReasons[UpdateSkipReason.HARD_STOPPED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            skipReasons[UpdateSkipReason.MIN_SDK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            skipReasons[UpdateSkipReason.NOT_NEWER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every skip-reason entry is written, so readers of the field see the
        // completed table.
        $SwitchMap$unnamed$UpdateSkipReason = skipReasons;
        // Numbers the UpdateFailure constants 1 to 27 in the order written here, from CANCELLED to
        // INSTALL_FAILED, under the same per-entry try rule.
        int[] failures = new int[UpdateFailure.values().length];
        try {
            failures[UpdateFailure.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.BUSY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.BUDGET_EXHAUSTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INSTALL_BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INSTALL_ABORTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INSUFFICIENT_SPACE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INSTALL_STORAGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.DOWNLOAD_UNREACHABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.DOWNLOAD_SHORT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.APK_URL_REFUSED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.DOWNLOAD_LENGTH_MISMATCH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.DOWNLOAD_OVERSIZE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INTEGRITY_HASH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.ARCHIVE_UNREADABLE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.ARCHIVE_PACKAGE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.ARCHIVE_VERSION.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.ARCHIVE_MULTIPLE_SIGNERS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.SIGNER_MISMATCH.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.SIGNER_UNVERIFIABLE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.CANDIDATE_NOT_ZIP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.SESSION_REHASH.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.VERSION_STOPPED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INSTALLER_INERT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.STAGING_IO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.SESSION_IO.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INSTALL_INCOMPATIBLE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            failures[UpdateFailure.INSTALL_FAILED.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // Fills UpdatePhase slots by literal index instead of by constant: ordinal 1 maps to 1,
        // ordinal 2 to 2, ordinal 0 to 3 and ordinal 3 to 4.
        int[] phases = new int[UpdatePhase.values().length];
        try {
            phases[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phases[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phases[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phases[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
