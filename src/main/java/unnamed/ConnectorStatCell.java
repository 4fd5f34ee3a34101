/*
 * Immutable value holding a cell's id, label, capability id, import flag, optional syncing text
 * and running-total flag; equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class ConnectorStatCell {
    public final String cellId;
    public final String label;
    public final String capabilityId;
    public final boolean importCell;
    public final String syncingText;
    public final boolean runningTotal;

    /**
     * When bit 16 of mask is set, the syncing label is replaced by null: mask 16 gives syncingText
     * null, while mask 0 keeps it. This constructor always sets runningTotal to false.
     */
    public ConnectorStatCell(int mask, String id, String label, String capabilityId, String syncingLabel, boolean importCell) {
        this(id, label, capabilityId, (mask & 16) != 0 ? null : syncingLabel, importCell, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectorStatCell)) {
            return false;
        }
        ConnectorStatCell connectorStatCell = (ConnectorStatCell) obj;
        return Cd0.u(this.cellId, connectorStatCell.cellId) && Cd0.u(this.label, connectorStatCell.label) && Cd0.u(this.capabilityId, connectorStatCell.capabilityId) && this.importCell == connectorStatCell.importCell && Cd0.u(this.syncingText, connectorStatCell.syncingText) && this.runningTotal == connectorStatCell.runningTotal;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null cellId because it calls cellId.hashCode() directly;
        // syncingText is hashed with a null guard and counts as 0 when absent.
        int partial = BuilderUtil.hashWith(this.capabilityId, BuilderUtil.hashWith(this.label, this.cellId.hashCode() * 31, 31), 31);
        String str = this.syncingText;
        return ((((Boolean.hashCode(this.importCell) + partial) * 31) + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.runningTotal);
    }

    @Override
    public final String toString() {
        // The printed labels (governingCapabilityId, isImportCell, syncingLabel) differ from the
        // field names, so search log output by these labels.
        StringBuilder sb = new StringBuilder("ConnectorStatCell(id=");
        sb.append(this.cellId);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", governingCapabilityId=");
        sb.append(this.capabilityId);
        sb.append(", isImportCell=");
        sb.append(this.importCell);
        sb.append(", syncingLabel=");
        sb.append(this.syncingText);
        sb.append(", runningTotal=");
        return BuilderUtil.appendEnd(sb, this.runningTotal, ")");
    }

    public ConnectorStatCell(String id, String label, String capabilityId, String syncingLabel, boolean importCell, boolean runningTotal) {
        this.cellId = id;
        this.label = label;
        this.capabilityId = capabilityId;
        this.importCell = importCell;
        this.syncingText = syncingLabel;
        this.runningTotal = runningTotal;
    }
}
