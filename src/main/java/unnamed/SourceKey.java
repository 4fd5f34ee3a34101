/*
 * Filter key naming a source by provider, instance and optional catalog. Equality covers all three
 * fields, while hash and text handle a null catalog separately.
 */
package unnamed;

public final class SourceKey implements FilterKey {
    public final String providerId;
    public final String instanceId;
    public final String catalogId;

    public SourceKey(String providerId, String instanceId, String catalogId) {
        // catalogId is not checked and may be null.
        Checks.paramNotNull(providerId, "providerId");
        Checks.paramNotNull(instanceId, "instanceId");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.catalogId = catalogId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceKey)) {
            return false;
        }
        SourceKey sourceKey = (SourceKey) other;
        return Checks.areEqual(this.providerId, sourceKey.providerId) && Checks.areEqual(this.instanceId, sourceKey.instanceId) && Checks.areEqual(this.catalogId, sourceKey.catalogId);
    }

    public int hashCode() {
        // providerId's hash times 31 is combined with instanceId through HashUtils.combine, then
        // the catalog hash is added last, with null adding 0.
        int k = HashUtils.combine(this.instanceId, this.providerId.hashCode() * 31, 31);
        String str = this.catalogId;
        return k + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder s = new StringBuilder("Source(providerId=").append(this.providerId).append(", instanceId=").append(this.instanceId).append(", catalogId=");
        // The catalog text and the closing parenthesis go through StringUtils.appendTextAndClose.
        return StringUtils.appendTextAndClose(s, this.catalogId, ")");
    }
}
