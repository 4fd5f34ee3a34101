/*
 * Value key for one item, made of provider, instance and item ids plus a MediaKind. The
 * constructor passes every argument to Cd0.A before storing it, and equals, hashCode and toString
 * cover all four fields.
 */
package unnamed;

public final class WatchItemRef {
    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final MediaKind kind;

    public WatchItemRef(MediaKind kind, String providerId, String instanceId, String itemId) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(itemId, "itemId");
        Cd0.A(kind, "kind");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.kind = kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchItemRef)) {
            return false;
        }
        WatchItemRef other = (WatchItemRef) obj;
        // kind is compared by reference with !=, and the three strings through Cd0.u.
        if (!Cd0.u(this.providerId, other.providerId) || !Cd0.u(this.instanceId, other.instanceId) || !Cd0.u(this.itemId, other.itemId) || this.kind != other.kind) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash of providerId times 31 seeds the chain and the hash of kind is added last, so
        // swapping two ids changes the result.
        return this.kind.hashCode() + HashUtils.k(this.itemId, HashUtils.k(this.instanceId, this.providerId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "WatchItemRef(providerId=" + this.providerId + ", instanceId=" + this.instanceId + ", itemId=" + this.itemId + ", kind=" + this.kind + ")";
    }
}
