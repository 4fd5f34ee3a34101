/*
 * Immutable key for a live channel, made of provider, instance and item ids, an optional
 * StreamOption and a StreamRule, with value equality and hashing over all five fields. The
 * constructor rejects null for every field except stream, which is the only one that may be null.
 */
package unnamed;

import com.dordavan.core.domain.model.StreamOption;

public final class LiveChannelRef {
    public final StreamRule collection;
    public final String instanceId;
    public final String itemId;
    public final String providerId;
    public final StreamOption stream;

    public LiveChannelRef(String providerId, String instanceId, String itemId, StreamOption stream, StreamRule collection) {
        Checks.checkNotNullParameter(providerId, "providerId");
        Checks.checkNotNullParameter(instanceId, "instanceId");
        Checks.checkNotNullParameter(itemId, "itemId");
        Checks.checkNotNullParameter(collection, "collection");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.stream = stream;
        this.collection = collection;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveChannelRef)) {
            return false;
        }
        LiveChannelRef liveChannelRef = (LiveChannelRef) other;
        // All five fields must match, so two refs to the same item that differ only in stream or
        // collection are unequal.
        return Checks.areEqual(this.providerId, liveChannelRef.providerId) && Checks.areEqual(this.instanceId, liveChannelRef.instanceId) && Checks.areEqual(this.itemId, liveChannelRef.itemId) && Checks.areEqual(this.stream, liveChannelRef.stream) && Checks.areEqual(this.collection, liveChannelRef.collection);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order providerId, instanceId, itemId, stream, collection, passing 31
        // to each combine step and multiplying by 31 before adding collection; a null stream
        // contributes 0.
        return this.collection.hashCode() + (((this.stream == null ? 0 : this.stream.hashCode()) + HashUtils.combine(this.itemId, HashUtils.combine(this.instanceId, this.providerId.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LiveChannelRef(providerId=" + this.providerId + ", instanceId=" + this.instanceId + ", itemId=" + this.itemId + ", stream=" + this.stream + ", collection=" + this.collection + ")";
    }
}
