/*
 * Immutable key made of a provider id and an instance id, both required non-null. Two keys are
 * equal exactly when both strings match, and the hash is consistent with that, so the type can
 * serve as a map key or set element.
 */
package unnamed;

public final class ProviderSourceKey {
    public final String providerId;
    public final String instanceId;

    public ProviderSourceKey(String providerId, String instanceId) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.providerId = providerId;
        this.instanceId = instanceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ProviderSourceKey)) {
            return false;
        }

        ProviderSourceKey sourceKey = (ProviderSourceKey) obj;

        if (!Intrinsics.areEqual(providerId, sourceKey.providerId)) {
            return false;
        }

        if (!Intrinsics.areEqual(instanceId, sourceKey.instanceId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: ("a", "b") hashes to 97 * 31 + 98 = 3105; swapping the two ids gives 98 * 31 +
        // 97 = 3135.
        int result = providerId.hashCode();
        result = 31 * result + instanceId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text form labels the type SourceKey.
        return "SourceKey(providerId=" + providerId + ", instanceId=" + instanceId + ")";
    }
}
