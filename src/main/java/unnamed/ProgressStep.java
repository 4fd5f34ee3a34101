/*
 * Value class holding a ProgressRecord and two flags. equals, hashCode and toString each use all
 * three fields.
 */
package unnamed;

public final class ProgressStep {
    public final ProgressRecord record;
    public final boolean changed;
    public final boolean confirmed;

    public ProgressStep(ProgressRecord record, boolean changed, boolean confirmed) {
        this.record = record;
        this.changed = changed;
        this.confirmed = confirmed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressStep)) {
            return false;
        }
        ProgressStep other = (ProgressStep) obj;
        ProgressRecord progressRecord = other.record;
        // record goes through Cd0.u, while the two flags are compared with ==.
        if (Cd0.u(this.record, progressRecord) && this.changed == other.changed && this.confirmed == other.confirmed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        int m = this.record.hashCode() * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // record hash 0 with changed true and confirmed false gives 1231 × 31 + 1237 = 39398.
        int i2 = 1231;
        if (this.changed) {
            i = 1231;
        } else {
            i = 1237;
        }
        int i3 = (m + i) * 31;
        if (!this.confirmed) {
            i2 = 1237;
        }
        return i3 + i2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Step(record=");
        sb.append(this.record);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", confirmed=");
        return HashUtils.appendWithSuffix(sb, this.confirmed, ")");
    }
}
