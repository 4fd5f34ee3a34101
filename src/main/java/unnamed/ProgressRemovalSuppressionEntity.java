/*
 * Immutable record of a suppression keyed by connector, account and group, with removedAt and
 * createdAt as longs. equals, hashCode and toString all use the same five fields.
 */
package unnamed;

public final class ProgressRemovalSuppressionEntity {

    public final String connectorId;

    public final String accountKey;

    public final String groupKey;

    public final long removedAt;

    public final long createdAt;

    /**
     * The two longs come first in the constructor, unlike the field declaration order, so argument
     * order must be watched at call sites.
     */
    public ProgressRemovalSuppressionEntity(long removedAt, long createdAt, String connectorId, String accountKey, String groupKey) {
        this.connectorId = connectorId;
        this.accountKey = accountKey;
        this.groupKey = groupKey;
        this.removedAt = removedAt;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressRemovalSuppressionEntity)) {
            return false;
        } else {
            ProgressRemovalSuppressionEntity that = (ProgressRemovalSuppressionEntity)other;
            // String fields are compared through Cd0.u and longs directly. The first mismatch
            // returns false.
            if (!Cd0.u(this.connectorId, that.connectorId)) {
                return false;
            } else if (!Cd0.u(this.accountKey, that.accountKey)) {
                return false;
            } else if (!Cd0.u(this.groupKey, that.groupKey)) {
                return false;
            } else if (this.removedAt != that.removedAt) {
                return false;
            } else {
                return this.createdAt == that.createdAt;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, consistent with equals. hashCode is called on each
        // string directly, so all three keys must be non-null. With every string hash 0, removedAt
        // 0 and createdAt 5, the result is 5.
        return ((((this.connectorId.hashCode() * 31 + this.accountKey.hashCode()) * 31 + this.groupKey.hashCode()) * 31 + Long.hashCode(this.removedAt)) * 31 + Long.hashCode(this.createdAt));
    }

    @Override
    public final String toString() {
        return "ProgressRemovalSuppressionEntity(connectorId=" + this.connectorId + ", accountKey=" + this.accountKey + ", groupKey=" + this.groupKey + ", removedAt=" + this.removedAt + ", createdAt=" + this.createdAt + ")";
    }
}
