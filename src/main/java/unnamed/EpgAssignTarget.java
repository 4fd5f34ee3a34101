/*
 * Immutable target made of provider id, instance id and label. ProviderLabelSetter builds one for
 * kind 0 and stores it in an OG0. Equality compares the three strings in order.
 */
package unnamed;

public final class EpgAssignTarget {

    public final String providerId;

    public final String instanceId;

    public final String label;

    public EpgAssignTarget(String providerId, String instanceId, String label) {
        // Each of the three strings goes through Cd0.A before any field is assigned.
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(label, "label");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpgAssignTarget)) return false;
        EpgAssignTarget that = (EpgAssignTarget) other;
        if (!Cd0.u(providerId, that.providerId)) return false;
        if (!Cd0.u(instanceId, that.instanceId)) return false;
        if (!Cd0.u(label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from providerId's hash times 31, folds instanceId in through HashUtils.addHash,
        // then adds label's hash with no final multiply.
        int result = providerId.hashCode() * 31;
        int mixed = HashUtils.addHash(instanceId, result, 31);
        return label.hashCode() + mixed;
    }

    @Override
    public String toString() {
        // The builder stops at "label=", and label and the closing parenthesis go to
        // TextBuilders.finish.
        return TextBuilders.finish(new StringBuilder("EpgAssignTarget(providerId=").append(providerId)
                .append(", instanceId=").append(instanceId).append(", label="), label, ")");
    }
}
