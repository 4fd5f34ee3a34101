/*
 * Immutable key built from three strings for provider, instance and item. Equality and hashing use
 * all three fields, so it can serve as a map or set key.
 */
package unnamed;

public final class ChannelKey {
    public static final ChannelKeyCompanion Companion = new ChannelKeyCompanion();
    public final String providerId;
    public final String instanceId;
    public final String itemId;

    /**
     * Each argument is null-checked, so an instance built here never holds a null field, which
     * hashCode relies on when it calls hashCode on each field.
     */
    public ChannelKey(String providerId, String instanceId, String itemId) {
        Intrinsics.checkNotNullParameter(providerId, "providerId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelKey)) {
            return false;
        }
        ChannelKey channelKey = (ChannelKey) other;
        if (!Intrinsics.areEqual(this.providerId, channelKey.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.instanceId, channelKey.instanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, channelKey.itemId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from providerId's hash times 31, lets HashUtils.combineHash fold in instanceId,
        // then adds itemId's hash.
        int hash = this.providerId.hashCode() * 31;
        return this.itemId.hashCode() + HashUtils.combineHash(this.instanceId, hash, 31);
    }

    @Override
    public final String toString() {
        // Builds the text up to "itemId=" and passes itemId and the closing parenthesis to
        // StringUtils.appendWithSuffix.
        return StringUtils.appendWithSuffix(new StringBuilder("ChannelKey(providerId=").append(this.providerId).append(", instanceId=").append(this.instanceId).append(", itemId="), this.itemId, ")");
    }
}
