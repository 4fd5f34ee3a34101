/*
 * Holds one immutable snapshot of the update flow's screen state. The full constructor passes
 * phase and checkUi to Cd0.A before storing all eleven fields. The two-argument constructor fills
 * in defaults, and copy builds a changed instance instead of mutating one, always keeping the
 * source's globalSwitch. equals and hashCode cover all eleven fields.
 */
package unnamed;

public final class FlowUi {

    public final FlowPhase phase;

    public final UpdateStatus2 mandatoryLine;

    /**
     * Null when no percentage is set; equals then matches only another null, and hashCode counts
     * it as 0.
     */
    public final Integer downloadPercent;

    public final CheckUi checkUi;

    public final boolean settingsOpen;

    public final SettingsInitial settingsInitial;

    public final boolean settingsUnresolvable;

    /**
     * copy has no parameter for this field and always carries it over from the source, so only a
     * constructor can set it.
     */
    public final boolean globalSwitch;

    public final boolean activationHandOff;

    public final int ownUpgradeRequired;

    /**
     * May be null; it is compared through Cd0.u and hashed with Long's own hashCode, or 0 when
     * null.
     */
    public final Long checkCooldownUntil;

    public FlowUi(FlowPhase phase, UpdateStatus2 mandatoryLine, Integer downloadPercent, CheckUi checkUi, boolean settingsOpen, SettingsInitial settingsInitial, boolean settingsUnresolvable, boolean globalSwitch, boolean activationHandOff, int ownUpgradeRequired, Long checkCooldownUntil) {
        Cd0.A(phase, "phase");
        Cd0.A(checkUi, "checkUi");
        this.phase = phase;
        this.mandatoryLine = mandatoryLine;
        this.downloadPercent = downloadPercent;
        this.checkUi = checkUi;
        this.settingsOpen = settingsOpen;
        this.settingsInitial = settingsInitial;
        this.settingsUnresolvable = settingsUnresolvable;
        this.globalSwitch = globalSwitch;
        this.activationHandOff = activationHandOff;
        this.ownUpgradeRequired = ownUpgradeRequired;
        this.checkCooldownUntil = checkCooldownUntil;
    }

    /**
     * Starts from FlowPhases.INSTANCE and CheckUiDefaults.INSTANCE, with every optional field
     * null, false or 0. Only bit 128 of mask is read, and it forces globalSwitch to false whatever
     * the argument: mask 128 with true gives false, and mask 0 with true keeps true.
     */
    public FlowUi(int mask, boolean globalSwitch) {
        this(FlowPhases.INSTANCE, null, null, CheckUiDefaults.INSTANCE, false, null, false, (mask & 128) != 0 ? false : globalSwitch, false, 0, null);
    }

    /**
     * Each set mask bit keeps the source's value and ignores the matching argument: 1 phase, 2
     * mandatoryLine, 4 downloadPercent, 8 checkUi, 16 settingsOpen, 32 settingsInitial, 64
     * settingsUnresolvable, 256 activationHandOff, 512 ownUpgradeRequired, 1024
     * checkCooldownUntil. Bit 128 is never read because globalSwitch has no argument. Example:
     * mask 1918 keeps every field except phase, so only the phase changes to the argument.
     */
    public static FlowUi copy(FlowUi flowUi, FlowPhase phase, UpdateStatus2 mandatoryLine, Integer downloadPercent, CheckUi checkUi, boolean settingsOpen, SettingsInitial settingsInitial, boolean settingsUnresolvable, boolean activationHandOff, int ownUpgradeRequired, Long checkCooldownUntil, int mask) {
        if ((mask & 1) != 0) {
            phase = flowUi.phase;
        }
        if ((mask & 2) != 0) {
            mandatoryLine = flowUi.mandatoryLine;
        }
        if ((mask & 4) != 0) {
            downloadPercent = flowUi.downloadPercent;
        }
        if ((mask & 8) != 0) {
            checkUi = flowUi.checkUi;
        }
        if ((mask & 16) != 0) {
            settingsOpen = flowUi.settingsOpen;
        }
        if ((mask & 32) != 0) {
            settingsInitial = flowUi.settingsInitial;
        }
        if ((mask & 64) != 0) {
            settingsUnresolvable = flowUi.settingsUnresolvable;
        }
        if ((mask & 256) != 0) {
            activationHandOff = flowUi.activationHandOff;
        }
        if ((mask & 512) != 0) {
            ownUpgradeRequired = flowUi.ownUpgradeRequired;
        }
        if ((mask & 1024) != 0) {
            checkCooldownUntil = flowUi.checkCooldownUntil;
        }
        // Throws NullPointerException when flowUi is null, even if mask set no bit that reads from
        // it.
        flowUi.getClass();
        // The checks run again after substitution because, for unmasked bits, phase and checkUi
        // come straight from the caller.
        Cd0.A(phase, "phase");
        Cd0.A(checkUi, "checkUi");
        return new FlowUi(phase, mandatoryLine, downloadPercent, checkUi, settingsOpen, settingsInitial, settingsUnresolvable, flowUi.globalSwitch, activationHandOff, ownUpgradeRequired, checkCooldownUntil);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlowUi)) {
            return false;
        }
        FlowUi flowUi = (FlowUi) other;
        if (!Cd0.u(this.phase, flowUi.phase)) {
            return false;
        }
        // mandatoryLine and settingsInitial are compared by reference; the other object fields go
        // through Cd0.u.
        if (this.mandatoryLine != flowUi.mandatoryLine) {
            return false;
        }
        if (!Cd0.u(this.downloadPercent, flowUi.downloadPercent)) {
            return false;
        }
        if (!Cd0.u(this.checkUi, flowUi.checkUi)) {
            return false;
        }
        if (this.settingsOpen != flowUi.settingsOpen) {
            return false;
        }
        if (this.settingsInitial != flowUi.settingsInitial) {
            return false;
        }
        if (this.settingsUnresolvable != flowUi.settingsUnresolvable) {
            return false;
        }
        if (this.globalSwitch != flowUi.globalSwitch) {
            return false;
        }
        if (this.activationHandOff != flowUi.activationHandOff) {
            return false;
        }
        if (this.ownUpgradeRequired != flowUi.ownUpgradeRequired) {
            return false;
        }
        if (!Cd0.u(this.checkCooldownUntil, flowUi.checkCooldownUntil)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.phase.hashCode();
        int hashCode = this.mandatoryLine == null ? 0 : this.mandatoryLine.hashCode();
        Integer num = this.downloadPercent;
        // Fields are combined in declaration order with multiplier 31. A boolean adds 1231 for
        // true and 1237 for false, and a null adds 0.
        int result2 = (((((((((result * 31) + hashCode) * 31) + (num == null ? 0 : num.hashCode())) * 31) + this.checkUi.hashCode()) * 31) + (this.settingsOpen ? 1231 : 1237)) * 31) + (this.settingsInitial != null ? this.settingsInitial.hashCode() : 0);
        int hashCode2 = ((((((((result2 * 31) + (this.settingsUnresolvable ? 1231 : 1237)) * 31) + (this.globalSwitch ? 1231 : 1237)) * 31) + (this.activationHandOff ? 1231 : 1237)) * 31) + this.ownUpgradeRequired) * 31;
        Long l = this.checkCooldownUntil;
        return hashCode2 + (l != null ? l.hashCode() : 0);
    }

    public final String toString() {
        return "FlowUi(phase=" + this.phase + ", mandatoryLine=" + this.mandatoryLine + ", downloadPercent=" + this.downloadPercent + ", checkUi=" + this.checkUi + ", settingsOpen=" + this.settingsOpen + ", settingsInitial=" + this.settingsInitial + ", settingsUnresolvable=" + this.settingsUnresolvable + ", globalSwitch=" + this.globalSwitch + ", activationHandOff=" + this.activationHandOff + ", ownUpgradeRequired=" + this.ownUpgradeRequired + ", checkCooldownUntil=" + this.checkCooldownUntil + ")";
    }

    /** The name the update flow's callers use for {@link #copy}. */
    public static FlowUi copy$default(FlowUi flowUi, FlowPhase phase, UpdateStatus2 mandatoryLine, Integer downloadPercent, CheckUi checkUi, boolean settingsOpen, SettingsInitial settingsInitial, boolean settingsUnresolvable, boolean activationHandOff, int ownUpgradeRequired, Long checkCooldownUntil, int mask) {
        return copy(flowUi, phase, mandatoryLine, downloadPercent, checkUi, settingsOpen, settingsInitial, settingsUnresolvable, activationHandOff, ownUpgradeRequired, checkCooldownUntil, mask);
    }
}
