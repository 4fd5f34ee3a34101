/*
 * Value key made of a provider id and an instance id, both passed to Cd0.A at construction, with
 * field-wise equality and a matching hash.
 */
package unnamed;

public final class ProviderInstanceKey implements GuideFilter {
    public final String providerId;

    public final String instanceId;

    public ProviderInstanceKey(String providerId, String instanceId) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        this.providerId = providerId;
        this.instanceId = instanceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProviderInstanceKey)) {
            return false;
        } else {
            ProviderInstanceKey other = (ProviderInstanceKey) o;
            // Compares providerId first and returns false as soon as it differs.
            if (!Cd0.u(this.providerId, other.providerId)) {
                return false;
            } else {
                return Cd0.u(this.instanceId, other.instanceId);
            }
        }
    }

    @Override
    public final String toString() {
        return HashUtils.appendClosing(new StringBuilder("Provider(providerId=").append(providerId).append(", instanceId="), instanceId, ")");
    }

    @Override
    public final int hashCode() {
        // 31-based combine, e.g. ids "a" and "b" give 97 * 31 + 98 = 3105, while swapping them
        // gives 98 * 31 + 97 = 3135.
        return providerId.hashCode() * 31 + instanceId.hashCode();
    }
}
