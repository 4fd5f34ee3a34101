/*
 * Immutable descriptor for a connector: its id, display strings, disclosure lines, optional
 * disconnect copy and state-line override, and lists of capability groups and stat cells. The
 * connect kind and entitlement flag are not stored as fields; toString prints them as fixed values
 * and hashCode mixes in constants for them. The constructor gives extraActions and debugRows the
 * same empty NoItems instance, so no constructor argument can set them. The two helper queries
 * walk capabilityGroups in declared order and cast each element to ConnectorCapabilityGroup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Declarative descriptor a capability connector exports. The connect
 * kind is always {@link AuthMethod#DEVICE_LINK} and no entitlement is
 * required.
 */
public final class ConnectorDeclaration {

    /**
     * Compared by reference in equals, not with an equals call.
     */
    public final AuthState2 id;

    /** Human-readable connector name. */
    public final String name;

    public final String markId;

    public final String notConnectedSubtitle;

    public final String complianceLine;

    public final List disclosureLines;

    /** Optional connector-specific disconnect copy. */
    public final DisconnectCopy disconnectCopy;

    /** Optional per-state override for the state lines. */
    public final DetailOptions stateLines;

    /**
     * Elements must be ConnectorCapabilityGroup instances, because both helper methods cast each
     * element to that type.
     */
    public final List capabilityGroups;

    public final List statCells;

    public final List extraActions;

    public final List debugRows;

    /**
     * Every capability declared across every group, in declared order.
     */
    public final ArrayList allCapabilities() {
        // Builds a fresh list on each call by appending every group's capabilities in group order;
        // with no groups the result is empty.
        ArrayList result = new ArrayList<>();
        Iterator groupIter = this.capabilityGroups.iterator();
        while(groupIter.hasNext()) {
            ConnectorCapabilityGroup gr = (ConnectorCapabilityGroup)groupIter.next();
            CollectionUtils3.addAll(result, gr.capabilities);
        }
        return result;
    }

    /**
     * True iff at least one capability group has
     * [tracksExternalService] set.
     */
    public final boolean hasEnabledCapability() {
        ConnectorDeclaration connector = this;
        Iterator groupIter = connector.capabilityGroups.iterator();
        // Returns true at the first group with tracksExternalService set and false once the
        // iterator runs out, so an empty group list yields false.
        do {
            if(groupIter.hasNext()) {
                ConnectorCapabilityGroup gr = (ConnectorCapabilityGroup)groupIter.next();
                if(gr.tracksExternalService) {
                    return true;
                }
            }
            else {
                return false;
            }
        }
        while(true);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof ConnectorDeclaration)) {
            return false;
        }
        ConnectorDeclaration otherDecl = (ConnectorDeclaration)other;
        // Checks id by reference, then each string and list with equals; disconnectCopy and
        // stateLines go through ValueChecks.areEqual because either may be null.
        if(this.id != otherDecl.id) {
            return false;
        }
        if(!this.name.equals(otherDecl.name)) {
            return false;
        }
        if(!this.markId.equals(otherDecl.markId)) {
            return false;
        }
        if(!this.notConnectedSubtitle.equals(otherDecl.notConnectedSubtitle)) {
            return false;
        }
        if(!this.complianceLine.equals(otherDecl.complianceLine)) {
            return false;
        }
        if(!this.disclosureLines.equals(otherDecl.disclosureLines)) {
            return false;
        }
        if(!ValueChecks.areEqual(this.disconnectCopy, otherDecl.disconnectCopy)) {
            return false;
        }
        else if(!ValueChecks.areEqual(this.stateLines, otherDecl.stateLines)) {
            return false;
        }
        else if(!this.capabilityGroups.equals(otherDecl.capabilityGroups)) {
            return false;
        }
        else if(!this.statCells.equals(otherDecl.statCells)) {
            return false;
        }
        else if(!this.extraActions.equals(otherDecl.extraActions)) {
            return false;
        }
        else if(!this.debugRows.equals(otherDecl.debugRows)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds values in with multiplier 31 in the same field order that equals uses, inserting
        // the fixed connect-kind and entitlement terms after markId.
        int result = this.id.hashCode() * 31;
        result = ObjectFormat.hashStep(this.name, result, 31);
        result = ObjectFormat.hashStep(this.markId, result, 31);
        // Fixed connect kind and requiresEntitlement=false (1237).
        result = ((AuthMethod.DEVICE_LINK.hashCode() + result) * 31 + 1237) * 31;
        result = ObjectFormat.hashStep(this.notConnectedSubtitle, result, 31);
        result = ListHashing.combine(ObjectFormat.hashStep(this.complianceLine, result, 31), 31, this.disclosureLines);
        // stateLines contributes a fixed value when present.
        result = ((result + (this.disconnectCopy == null?0:this.disconnectCopy.hashCode())) * 31
                + (this.stateLines != null?1929862716:0)) * 31;
        // Folds capabilityGroups, statCells and extraActions in that order; debugRows is added
        // last without a further multiply.
        result = ListHashing.combine(ListHashing.combine(ListHashing.combine(result, 31, this.capabilityGroups), 31,
                this.statCells), 31, this.extraActions);
        return this.debugRows.hashCode() + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectorDeclaration(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", markId=");
        sb.append(this.markId);
        sb.append(", connectKind=");
        sb.append(AuthMethod.DEVICE_LINK);
        sb.append(", requiresEntitlement=false, notConnectedSubtitle=");
        sb.append(this.notConnectedSubtitle);
        sb.append(", complianceLine=");
        sb.append(this.complianceLine);
        sb.append(", disclosureLines=");
        sb.append(this.disclosureLines);
        sb.append(", disconnectCopy=");
        sb.append(this.disconnectCopy);
        sb.append(", stateLines=");
        sb.append(this.stateLines);
        sb.append(", capabilityGroups=");
        sb.append(this.capabilityGroups);
        sb.append(", statCells=");
        sb.append(this.statCells);
        sb.append(", extraActions=");
        sb.append(this.extraActions);
        sb.append(", debugRows=");
        return ObjectFormat.closeWith(sb, this.debugRows, ")");
    }

    // Bits 0x100 and 0x200 of defaultsMask replace disconnectCopy and stateLines with null.
    public ConnectorDeclaration(
        AuthState2 id,
        String name,
        String markId,
        String notConnectedSubtitle,
        String complianceLine,
        List disclosureLines,
        DisconnectCopy disconnectCopy,
        DetailOptions stateLines,
        List capabilityGroups,
        List statCells,
        int defaultsMask) {
        NoItems empty = NoItems.INSTANCE;
        // For example a mask of 0x300 nulls both optional fields whatever was passed, while 0x100
        // keeps stateLines and drops only disconnectCopy; other mask bits have no effect here.
        DisconnectCopy disconnectCopyValue = (defaultsMask & 0x100) != 0 ? null : disconnectCopy;
        DetailOptions stateLinesValue = (defaultsMask & 0x200) != 0 ? null : stateLines;
        this.id = id;
        this.name = name;
        this.markId = markId;
        this.notConnectedSubtitle = notConnectedSubtitle;
        this.complianceLine = complianceLine;
        this.disclosureLines = disclosureLines;
        this.disconnectCopy = disconnectCopyValue;
        this.stateLines = stateLinesValue;
        this.capabilityGroups = capabilityGroups;
        this.statCells = statCells;
        // debugRows is assigned from extraActions, so both fields refer to the same empty
        // instance.
        this.extraActions = empty;
        this.debugRows = this.extraActions;
    }
}
