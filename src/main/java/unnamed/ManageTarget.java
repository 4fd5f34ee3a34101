/*
 * Value type naming a provider, an instance and a display label. The constructor rejects a null
 * for each through Cd0.A. Equality compares all three in that order.
 */
package unnamed;

public final class ManageTarget {
    public final String providerId;
    public final String instanceId;
    public final String label;

    public ManageTarget(String providerId, String instanceId, String label) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(label, "label");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.label = label;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManageTarget)) {
            return false;
        }
        ManageTarget manageTarget = (ManageTarget) other;
        if (!Cd0.u(this.providerId, manageTarget.providerId)) {
            return false;
        }
        if (!Cd0.u(this.instanceId, manageTarget.instanceId)) {
            return false;
        }
        return Cd0.u(this.label, manageTarget.label);
    }

    public final int hashCode() {
        // 31-polynomial over providerId, instanceId, label: with field hashes 1, 2 and 3 the
        // result is (1×31 + 2)×31 + 3 = 1026.
        return this.label.hashCode() + ((this.instanceId.hashCode() + (this.providerId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ManageTarget(providerId=");
        sb2.append(this.providerId);
        sb2.append(", instanceId=");
        sb2.append(this.instanceId);
        sb2.append(", label=");
        return StringUtils.t(sb2, this.label, ")");
    }
}
