/*
 * Holds a status line and whether it reports success, whether tracking groups are disabled, and an
 * active name that may be null; equals and hashCode use all four fields, and disabledLabel builds
 * text from the name.
 */
package unnamed;

public final class ManageTracking {
    public final String statusLine;
    public final boolean statusIsSuccess;
    public final boolean trackingGroupsDisabled;
    public final String activeName;

    public ManageTracking(String statusLine, boolean statusIsSuccess, boolean trackingGroupsDisabled, String activeName) {
        this.statusLine = statusLine;
        this.statusIsSuccess = statusIsSuccess;
        this.trackingGroupsDisabled = trackingGroupsDisabled;
        this.activeName = activeName;
    }

    /**
     * With activeName null, "Sync" becomes "Sync, disabled"; with activeName "Alpha" it becomes
     * "Sync, disabled, Alpha is your active tracker".
     */
    public final String disabledLabel(String toggleLabel) {
        Cd0.A(toggleLabel, "toggleLabel");
        String name = this.activeName;
        return name == null ? toggleLabel.concat(", disabled") : toggleLabel + ", disabled, " + name + " is your active tracker";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageTracking)) {
            return false;
        }
        ManageTracking other = (ManageTracking) obj;
        // Both booleans are compared directly and the two strings through Cd0.u.
        if (!Cd0.u(this.statusLine, other.statusLine) || this.statusIsSuccess != other.statusIsSuccess || this.trackingGroupsDisabled != other.trackingGroupsDisabled || !Cd0.u(this.activeName, other.activeName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String line = this.statusLine;
        int nameHash = 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null
        // statusLine contributes 0.
        int result = (((line == null ? 0 : line.hashCode()) * 31 + (this.statusIsSuccess ? 1231 : 1237)) * 31 + (this.trackingGroupsDisabled ? 1231 : 1237)) * 31;
        String name = this.activeName;
        // A null activeName adds nothing, since nameHash starts at 0.
        if (name != null) {
            nameHash = name.hashCode();
        }
        return result + nameHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ManageTracking(statusLine=");
        sb.append(this.statusLine);
        sb.append(", statusIsSuccess=");
        sb.append(this.statusIsSuccess);
        sb.append(", trackingGroupsDisabled=");
        sb.append(this.trackingGroupsDisabled);
        sb.append(", activeName=");
        return StringUtils.t(sb, this.activeName, ")");
    }
}
