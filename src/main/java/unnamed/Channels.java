/*
 * Immutable value pairing an instance id with a list of item ids. Equality, hashing and the string
 * form are all built from both fields.
 */
package unnamed;

import java.util.List;

public final class Channels implements ChannelRef2 {
    public final String instanceId;
    public final List itemIds;

    public Channels(String instanceId, List itemIds) {
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.instanceId = instanceId;
        this.itemIds = itemIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channels)) {
            return false;
        }
        Channels that = (Channels) other;
        String thatInstanceId = that.instanceId;
        if (!Intrinsics.areEqual(this.instanceId, thatInstanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemIds, that.itemIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * h(instanceId) + h(itemIds). For instanceId "a" (97) and
        // an empty list (1) this gives 3008. It dereferences itemIds, so hashing needs a non-null
        // list.
        int result = this.instanceId.hashCode();
        result *= 31;
        result += this.itemIds.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Channels(instanceId=" + this.instanceId + ", itemIds=" + this.itemIds + ")";
    }
}
