/*
 * Immutable install-state record holding a required hardStopped set, an optional Long
 * incompatibleAtInstalled and an optional TrackedState. It has data-class style copy, equals,
 * hashCode and toString. EMPTY is the shared record built from rQ.l and two nulls.
 */
package unnamed;

import java.util.Set;

public final class InstallRecord {
    public final Set hardStopped;
    public final Long incompatibleAtInstalled;
    public final TrackedState tracked;
    public static final InstallRecordCompanion Companion = new InstallRecordCompanion();
    /**
     * EMPTY takes rQ.l as its set and null for both optional fields; because equals compares
     * values, any record with the same contents equals EMPTY.
     */
    public static final InstallRecord EMPTY = new InstallRecord(rQ.l, null, null);

    public InstallRecord(Set hardStopped, Long incompatibleAtInstalled, TrackedState tracked) {
        // A null set is rejected here through Cd0.A, labelled with the field name; the other two
        // fields may be null.
        Cd0.A(hardStopped, "hardStopped");
        this.hardStopped = hardStopped;
        this.incompatibleAtInstalled = incompatibleAtInstalled;
        this.tracked = tracked;
    }

    /**
     * Each set bit of mask keeps the existing field in place of the argument: bit 1 keeps the set,
     * bit 2 the Long, and bit 4 tracked. For example, mask 5 keeps hardStopped and tracked and
     * takes only the new Long.
     */
    public static InstallRecord copy$default(InstallRecord installRecord, Set set, Long l, TrackedState trackedState, int mask) {
        if ((mask & 1) != 0) {
            set = installRecord.hardStopped;
        }
        if ((mask & 2) != 0) {
            l = installRecord.incompatibleAtInstalled;
        }
        if ((mask & 4) != 0) {
            trackedState = installRecord.tracked;
        }
        Cd0.A(set, "hardStopped");
        return new InstallRecord(set, l, trackedState);
    }

    public String toString() {
        return "InstallRecord(hardStopped=" + (Object)this.hardStopped + ", incompatibleAtInstalled=" + this.incompatibleAtInstalled + ", tracked=" + (Object)this.tracked + ')';
    }

    /**
     * Null optional fields contribute 0, folded into the usual multiply-by-31 chain that starts
     * from the set's hash.
     */
    public int hashCode() {
        int n = this.hardStopped.hashCode();
        n = n * 31 + (this.incompatibleAtInstalled == null ? 0 : this.incompatibleAtInstalled.hashCode());
        n = n * 31 + (this.tracked == null ? 0 : this.tracked.hashCode());
        return n;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallRecord)) {
            return false;
        }
        InstallRecord installRecord = (InstallRecord)other;
        if (!Cd0.u(this.hardStopped, installRecord.hardStopped)) {
            return false;
        }
        if (!Cd0.u(this.incompatibleAtInstalled, installRecord.incompatibleAtInstalled)) {
            return false;
        }
        return Cd0.u(this.tracked, installRecord.tracked);
    }
}
